package app.report.finance

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel

/** The dashboard pager's adapter: one page per period of [viewModel], newest first. */
internal fun DashboardPagerAdapter(
    viewModel: DashboardViewModel,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
): DashboardPagerAdapter = DashboardPagerAdapter(fragmentManager, lifecycle, viewModel)
