package ru.fennenia.skif.features.reports_feature.presentation.report.finance_report

import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.StoreBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardChart
import app.dashboard.model.GetDashboardDataUseCase
import errors.ErrorType
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.PeriodType
import org.joda.time.LocalDate
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import reports.ReportInterval

internal class DashboardViewModel(
    private val dataSource: GetDashboardDataUseCase
) : ViewModel() {

    /**
     * Computed once, so the end is fixed at the moment of construction.
     */
    val period = Interval(LocalDate().dayOfMonth().withMinimumValue().toDateTimeAtStartOfDay(null), DateTime())
    private val periodFlow = MutableStateFlow(period)
    val periodState = periodFlow.asStateFlow()
    private val selectedPeriodFlow = MutableStateFlow<Interval?>(null)
    val selectedPeriodState = selectedPeriodFlow.asStateFlow()
    val comparisonFlow = MutableStateFlow<DashboardChart?>(null)
    val comparisonState = comparisonFlow.asStateFlow()

    private val dataStore = StoreBuilder.from(
        Fetcher.ofResult<Interval, DashboardData> {
            val data = dataSource.execute(GetDashboardDataUseCase.Param(it))
            // A null result becomes a Store error, not data.
            if (data == null) FetcherResult.Error.Exception(ErrorType()) else FetcherResult.Data(data)
        }
    ).build()

    /**
     * The dashboard of [interval], read through the store: a success holding null while it loads
     * (so the list keeps what it shows), then a success with the data or a failure with the
     * fetch error. Data already fetched for the interval is served first without a new request.
     */
    fun getData(interval: ReportInterval): Flow<Result<DashboardData?>> =
        dataStore.stream(StoreRequest.cached(interval.interval, refresh = false))
            .mapNotNull { response ->
                when (response) {
                    is StoreResponse.Loading -> Result.success(null)
                    is StoreResponse.Data -> Result.success(response.value)
                    is StoreResponse.Error.Exception -> Result.failure(response.error)
                    is StoreResponse.Error.Message -> Result.failure(IllegalStateException(response.message))
                    // Nothing new for this interval: the current list stays as it is.
                    is StoreResponse.NoNewData -> null
                }
            }

    /** Makes the period of pager page [position] (that many periods back) the selected one. */
    fun selectPeriod(position: Int) {
        selectedPeriodFlow.value = scalePeriod(position)
    }

    fun scalePeriod(days: Int): Interval {
        // Example: a 10-day period with days = 3 gives a 10-day interval whose end is 30 days
        // earlier. With days = 0 the end does not move.
        val d = period.toPeriod(PeriodType.standard()).toStandardDuration()
        // interval of the same length, its end moved back by the duration times the multiplier
        return Interval(d, period.end.minus(d.multipliedBy(days.toLong())))
    }
}
