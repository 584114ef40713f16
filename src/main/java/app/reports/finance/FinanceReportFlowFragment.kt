package app.reports.finance

import app.report.finance.DashboardPagerFragment
import main.MainFragmentFactory
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.mplus.skif_ktz.R
import ru.fennenia.skif.features.reports_feature.presentation.ReportsHiltFragment

/**
 * Container of the company finance report: its own router (BaseTrackFragment) over the
 * report_container of fragment_report_root_layout, opening on the finance dashboard
 * ([DashboardPagerFragment]). Variant 0 of [ReportsHiltFragment] injects it through the finance flow
 * host.
 */
class FinanceReportFlowFragment :
    ReportsHiltFragment(R.layout.fragment_report_root_layout, 0) {

    // Router key; ReportFlowFragment keys its own router with report_flow_id, so the two flows keep
    // separate routers.
    override val containerId: Int
        get() = R.id.report_container

    override val fragmentTag: Int
        get() = R.id.report_container

    override val initialScreen: Screen
        get() = FragmentScreen(null, true, MainFragmentFactory(3))
}
