/*
 * Shows the details of one dashboard chart: it reads the chart from the activity-scoped
 * DashboardViewModel, draws it as a bar chart and labels the date held by a fragment-scoped
 * DatesViewModel. The shared element enter transition is postponed in onCreateView and started
 * only after a chart has been applied, so the bar chart already carries its transition name. While
 * a transition runs, the recycler and date label are hidden, then faded in when it ends or is
 * cancelled. Two coroutines started through launchOnStarted observe the chart and the selected
 * date independently.
 */
package dashboard.details

import android.content.Context
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.base.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import by.kirich1409.viewbindingdelegate.viewBinding
import org.joda.time.DateTime
import chart.ChartFactory
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mplus.skif_ktz.R
import ru.fennenia.skif.util.extenstions.lifecycleAware
import util.date.DateFormats
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logcat.logcat
import kotlin.reflect.KProperty
import app.dashboard.model.DashboardChart
import ru.fennenia.skif.databinding.FragmentDashboardDetailsBinding
import ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted

class DashboardDetailsFragment : BaseFragment(R.layout.fragment_dashboard_details) {
    private val binding by viewBinding<Fragment, FragmentDashboardDetailsBinding> { fragment: Fragment -> FragmentDashboardDetailsBinding.bind(fragment.requireView()) }
    private val viewModel by activityViewModels<DashboardViewModel>()
    /**
     * Fragment-scoped: applySummaryCoroutine writes its selectedDate from the chart highlight, and
     * observeDateCoroutine collects its selectedDateFlow.
     */
    val detailsViewModel by viewModels<DatesViewModel>()
    private val rvAdapter by lifecycleAware { FastItemAdapter<GenericItem>() }

    // Set in onAttach when a shared element enter transition will fade the content in
    private var hasEnterTransition = false

    /**
     * Start hides the content; cancel and end both fade it in, so an interrupted transition still
     * leaves the content visible.
     */
    private val enterTransitionListener = object : TransitionListenerAdapter() {
        override fun onTransitionStart(transition: Transition?) {
            onEnterTransitionStarted()
        }

        override fun onTransitionCancel(transition: Transition) {
            onEnterTransitionFinished()
        }

        override fun onTransitionEnd(transition: Transition) {
            onEnterTransitionFinished()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // sharedElementEnterTransition is untyped; only a framework Transition gets the listener,
        // and otherwise hasEnterTransition stays false so applySummaryCoroutine fades the content
        // in itself.
        val transition = sharedElementEnterTransition as? Transition
        transition?.addListener(enterTransitionListener)
        hasEnterTransition = transition != null
    }

    override fun onDetach() {
        super.onDetach()
        (sharedElementEnterTransition as? Transition)?.removeListener(enterTransitionListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Held until applySummaryCoroutine calls startPostponedEnterTransition; if comparisonState
        // never emits a non-null chart, the transition stays postponed.
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.recycler.adapter = rvAdapter
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context, RecyclerView.VERTICAL, false)
        (binding.recycler.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        launchOnStarted {
            launch { observeSummaryCoroutine() }
            launch { observeDateCoroutine() }
        }
    }

    private suspend fun observeSummaryCoroutine() {
        // Nulls are skipped, and collectLatest cancels an unfinished apply when a newer chart
        // arrives.
        viewModel.comparisonState.filterNotNull().collectLatest { applySummaryCoroutine(it) }
    }

    private suspend fun applySummaryCoroutine(chart: DashboardChart) {
        binding.toolbar.title = chart.chartLabel
        binding.toolbar.subtitle = DateFormats.formatInterval(chart.interval)
        binding.barChart.transitionName = chart.chartId
        ChartFactory.configureChart(binding.barChart, chart)
        val barData = ChartFactory.createBarData(binding.root.context, chart)
        ChartFactory.applyData(binding.barChart, barData, chart.highlight)
        val highlight = chart.highlight
        if (highlight != null) {
            // The highlight x is used as an index into values, truncated by toInt: x = 2.0 selects
            // values[2].
            val date = chart.values[highlight.x.toInt()].date
            detailsViewModel.selectedDate.update { date }
        }
        binding.barChart.setOnChartValueSelectedListener(
            DateSelectionHandler(this, chart)
        )
        // With no listener, nothing else fades the content in; this runs on each emission, but
        // fadeIn does nothing for views whose alpha is already 1.
        if (!hasEnterTransition) {
            onEnterTransitionFinished()
        }
        // Posting defers the start until the recycler's queued work runs, after the chart data and
        // transition name are set.
        binding.recycler.post { startPostponedEnterTransition() }
    }

    private suspend fun observeDateCoroutine() {
        detailsViewModel.selectedDateFlow.collectLatest { applyDateCoroutine(it) }
    }

    private suspend fun applyDateCoroutine(dateRange: DateTime?) {
        // A null date shows the loading string; otherwise the pattern gives the day and the month
        // name.
        binding.tvSelectedDate.text = dateRange?.let {
            val date = it.toDate()
            DateFormats.formatDate(date, "dd MMMM")
        } ?: getString(R.string.loading)
    }

    private fun onEnterTransitionStarted() {
        logcat { "enterTransitionStarted" }
        binding.recycler.alpha = 0f
        binding.tvSelectedDate.alpha = 0f
    }

    private fun onEnterTransitionFinished() {
        logcat { "enterTransitionFinished" }
        fadeIn(binding.recycler)
        fadeIn(binding.tvSelectedDate)
    }

    private fun fadeIn(view: View) {
        // Skipping fully opaque views keeps repeated calls from restarting the 200 ms animation.
        if (view.alpha != 1f) {
            view.animate().alpha(1f).setDuration(200L).setInterpolator(FastOutSlowInInterpolator()).start()
        }
    }

    companion object {
        /** The delegated properties of this screen: binding, then the two view models. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            DashboardDetailsFragment::binding,
            DashboardDetailsFragment::viewModel,
            DashboardDetailsFragment::detailsViewModel,
        )
    }
}
