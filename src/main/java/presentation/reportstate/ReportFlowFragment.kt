/*
 * Hosts the Reports tab as a nested navigation flow. Child screens are swapped inside this
 * fragment's own container by a Cicerone navigator that adds enter and exit transitions.
 * Navigation side effects from the view model are forwarded to the main-flow router. The report
 * menu is the starting child screen. Chart, summary and table screens open on the main flow, and a
 * back event exits it.
 */
package presentation.reportstate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import app.animation.ReportEnterAnimation
import app.animation.ReportExitAnimation
import org.orbitmvi.orbit.viewmodel.observe
import com.github.terrakok.cicerone.Router
import app.report.ReportNavEvent
import com.mplus.skif_ktz.R
import javax.inject.Inject
import navigation.FragmentNavigator
import navigation2.navigate
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Navigator
import app.chart.ChartFragment as ReportChartFragment
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel
import app.reports.finance.FinanceReportFlowFragment as ReportSummaryFragment
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowFragment as ReportTableFragment
import ru.fennenia.skif.features.reports_feature.presentation.ReportsHiltFragment
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment
import ru.fennenia.skif.util.extenstions.mainFlowViewModel

class ReportFlowFragment :
    ReportsHiltFragment(R.layout.fragment_report_root_layout, 1) {
    /**
     * Same ReportFlowViewModel type on which the heat-map load and cache-restore coroutines post
     * their side effects.
     */
    private val viewModel: ReportFlowViewModel by mainFlowViewModel()

    /**
     * Field-injected router of the enclosing main flow. It must be set before handleNavEvent runs.
     */
    @Inject
    lateinit var mainFlowRouter: Router

    private val reportFlowId = R.id.report_flow_id
    private val reportContainerId = R.id.report_container

    override fun createNavigator(): Navigator {
        // Bound to childFragmentManager, so the screens it shows live inside this fragment rather
        // than in the activity's own stack.
        return ChildFragmentCallbacks(requireActivity(), reportContainerId, childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is tied to the view lifecycle. Side effects are handled only while the view
        // exists and are re-registered after the view is recreated.
        viewModel.observe(viewLifecycleOwner) { event ->
            handleNavEvent(event)
        }
    }

    private fun handleNavEvent(event: ReportNavEvent) {
        // The boolean carried by NavToChart and NavToTable is not read here. Every destination is
        // chosen only by the event type.
        when (event) {
            // Returns to the root screen of the main flow
            is ReportNavEvent.NavBack -> mainFlowRouter.exit()
            is ReportNavEvent.NavToChart -> {
                // Each event builds a fresh FragmentScreen with a null key and passes true to
                // navigate.
                mainFlowRouter.navigate(FragmentScreen(null) { ReportChartFragment() }, true)
            }
            is ReportNavEvent.NavToSummary -> {
                mainFlowRouter.navigate(FragmentScreen(null) { ReportSummaryFragment() }, true)
            }
            is ReportNavEvent.NavToTable -> {
                mainFlowRouter.navigate(FragmentScreen(null) { ReportTableFragment() }, true)
            }
        }
    }

    /** The report menu: the first screen of the Reports tab. */
    override val initialScreen: FragmentScreen
        get() = FragmentScreen(null) { ReportMenuFragment() }

    override val containerId: Int get() {
        return reportFlowId
    }

    override val fragmentTag: Int get() {
        return reportContainerId
    }

    class ChildFragmentCallbacks(
        activity: FragmentActivity, containerId: Int,
        fragmentManager: FragmentManager
    ): FragmentNavigator(activity,containerId,fragmentManager) {

        /**
         * Runs for each child transaction before it commits. It sets the incoming fragment's enter
         * transition and, only when an outgoing fragment exists, its exit transition.
         */
        override fun prepareTransaction(
            transaction: FragmentTransaction,
            oldFragment: Fragment?,
            newFragment: Fragment
        ) {
            newFragment?.let {
                it.enterTransition = ReportEnterAnimation()
            }
            oldFragment?.let {
                it.exitTransition = ReportExitAnimation()
            }
        }
    }
}
