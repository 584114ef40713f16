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
