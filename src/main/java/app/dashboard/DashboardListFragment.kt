/*
 * Shows a two-column grid of dashboard summary cells and charts for the report interval passed in
 * the fragment arguments. While the fragment is started, it collects the activity-scoped view
 * model's data for that interval and rebuilds the item list on each emission. It then diffs that
 * list into the adapter and shows a progress indicator while no data is present. Each chart item
 * gets this fragment as its binder, and a chart tap goes through bind. bind hands the chart's data
 * to the same shared view model and then opens the details screen, which is how the two screens
 * exchange data.
 */
package app.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.model.DashboardChart
import app.dashboard2.DashboardCell
import app.dashboard2.DashboardCellItem
import app.dashboard2.DashboardChartItem
import app.maps.dpToPx
import app.report.finance.InjectableFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chart.ChartBinder
import com.github.mikephil.charting.charts.BarChart
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mplus.skif_ktz.R
import app.decoration.SpacingItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import logcat.logcat
import com.github.terrakok.cicerone.androidx.FragmentScreen
import reports.ReportInterval
import ru.fennenia.skif.databinding.FragmentDashboardListBinding
import ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted
import utils.autoId
import ru.fennenia.skif.util.extenstions.lifecycleAware
import utils.navigator
import dashboard.details.DashboardDetailsFragment
import navigation2.navigateTo

class DashboardListFragment : InjectableFragment(R.layout.fragment_dashboard_list, 1),
    ChartBinder {
    /**
     * Holds the last chart passed to bind and is cleared in onDestroyView, so the fragment does
     * not keep a view alive after its view is gone.
     */
    private var chart: View? = null

    private val viewModel: DashboardViewModel by activityViewModels()
    private val binding by viewBinding(FragmentDashboardListBinding::bind)
    private val rvAdapter by lifecycleAware { FastItemAdapter<GenericItem>() }

    /**
     * Read lazily on first use in onViewCreated, and requireNotNull throws
     * IllegalArgumentException if ARG_PERIOD was never put into the arguments.
     */
    private val interval by lazy {
        ReportInterval(requireNotNull(arguments?.getString(ARG_PERIOD)))
    }
    /**
     * A fragment field, not view state, so only chart items from the first non-null emission get
     * isFirstLoad = true, even after the view is recreated.
     */
    private var firstLoad = true

    override fun bind(data: DashboardChart, chart: BarChart) {
        this.chart = chart
        // The data is written to the activity-scoped flow before navigating, so the details screen
        // can read it from the same view model.
        viewModel.comparisonFlow.update { data }
        navigator().navigateTo(
            FragmentScreen(null) { DashboardDetailsFragment() },
            true
        )
    }

    /** The view type of the list item at [position] (the grid sizes its cells by it). */
    fun viewTypeAt(position: Int): Int = rvAdapter.getItemViewType(position)

    override fun onDestroyView() {
        super.onDestroyView()
        chart = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = rvAdapter
        val gridLayoutManager = GridLayoutManager(requireContext(), maxSpan)
        val marginPx = dpToPx(8)
        binding.recycler.addItemDecoration(SpacingItemDecoration(marginPx))
        (binding.recycler.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        // The span lookup asks viewTypeAt for each position, so cells and charts can take
        // different widths out of maxSpan columns.
        gridLayoutManager.spanSizeLookup = DashboardSpanSizeLookup(this)
        binding.recycler.layoutManager = gridLayoutManager
        // Saved scroll position is restored only once the adapter has items, which means after the
        // first data diff.
        rvAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        logcat { "DashboardListFragment.onViewCreated $firstLoad" }
        launchOnStarted {
            viewModel.getData(interval)
                .collectLatest { state ->
                    logcat { "data changed ${this@DashboardListFragment}" }
                    // A null value covers any state without data, such as loading or failure, and
                    // in that case the progress indicator stays visible and the list is left as it
                    // was.
                    val dashboardData = state.getOrNull()
                    binding.progress.visibility =
                        if (dashboardData == null) View.VISIBLE else View.GONE
                    if (dashboardData != null) {
                        val data = mutableListOf<GenericItem>()
                        val finance = dashboardData.finance
                        if (finance != null) {
                            DashboardCell(
                                title = "Всего объектов",
                                value = finance.units.size.toString()
                            ).let {
                                DashboardCellItem(cell = it)
                                    .apply { autoId("Objects") }
                                    .let(data::add)
                            }
                            // Counts distinct company names, so units from companies A, A and B
                            // give "2".
                            DashboardCell(
                                title = "Всего компаний",
                                value = finance.units.map { it.companyName }
                                    .distinct().size.toString()
                            ).let {
                                DashboardCellItem(cell = it)
                                    .apply { autoId("Companies") }
                                    .let(data::add)
                            }
                        }
                        dashboardData.charts?.forEach { chart ->
                            DashboardChartItem(
                                chart = chart,
                                isFirstLoad = firstLoad,
                                binder = this@DashboardListFragment
                            )
                                .apply { autoId(chart.chartId) }
                                .let(data::add)
                        }
                        firstLoad = false
                        // The diff is computed against the adapter's current items, so a repeated
                        // emission updates only the changed entries.
                        val diff = FastAdapterDiffUtil.calculateDiff(rvAdapter.itemAdapter, data)
                        FastAdapterDiffUtil.set(rvAdapter.itemAdapter, diff)
                    }
                    // Runs on every emission, including ones without data, so a postponed enter
                    // transition starts even while data is still loading.
                    binding.recycler.post {
                        startPostponedEnterTransition()
                    }
                }
        }
    }

    companion object {
        private const val ARG_PERIOD = "interval_param"
        private const val maxSpan = 2
    }

}
