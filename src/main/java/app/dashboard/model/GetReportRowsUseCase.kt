/*
 * Loads the finance report from the remote API and maps its raw rows into FinanceUnit objects. The
 * request body is an empty JSON object. The response is turned into a Result, and only a success
 * is mapped, keeping the report's group name alongside the rows.
 */
package app.dashboard.model

import app.dashboard.model.rows.FinanceUnit
import app.usecase.BaseSuspendUseCase
import mapper.ViewBindings
import app.data.api.RemoteDataSource
import util.toResult

class GetReportRowsUseCase(
    private val remoteDataSource: RemoteDataSource,
    private val reportMapper: ViewBindings
) : BaseSuspendUseCase<Unit, Result<FinanceReport>>() {
    /** Fetches the finance report; the name Java callers reach it by. */
    @JvmName("fetchReport")
    suspend fun fetchReport(): Result<FinanceReport> = invoke(Unit)

    override suspend fun doExecute(param: Unit): Result<FinanceReport> {
        return remoteDataSource.api.getReport("{}").toResult(null).map { data ->
            val rows = data.report?.rows
            // When the report or its rows are null, the result still succeeds, carrying an empty
            // row list.
            var financeRows: List<FinanceUnit> = emptyList()
            if (rows != null) {
                val domainRows = mutableListOf<FinanceUnit>()
                for (row in rows) {
                    // A row without a unit name or company name is skipped silently, while the
                    // other fields simply stay null when absent.
                    val unitName = row["unit_name"]?.toString() ?: continue
                    val companyName = row["company_name"]?.toString() ?: continue
                    domainRows += FinanceUnit(
                        unitName = unitName,
                        companyName = companyName,
                        terminalType = row["terminal_type"]?.toString(),
                        imei = row["imei"]?.toString(),
                        phone1 = row["phonenumber"]?.toString(),
                        phone2 = row["phonenumber2"]?.toString()
                    )
                }
                financeRows = domainRows
            }
            FinanceReport(data.groupName, financeRows)
        }
    }
}
