package ru.fennenia.skif.features.reports_feature.presentation.menu


import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation.ScreenFactoryAdapterCreator
import app.navigation.UnitFragmentFactory
import app.reports.menu.ReportMenuItemListener
import app.reports.menu.UpdateDatesCoroutine
import app.reports.menu.UpdateShowTotalsCoroutine
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import lambdas.UpdateUnitCallable
import navigation2.navigate
import org.joda.time.DateTime
import org.orbitmvi.orbit.syntax.simple.intent
import ru.fennenia.skif.util.extenstions.requireMainFlowFragment
import androidx.core.view.isVisible
import app.maps.setOnDebouncedClickListener
import app.report.ReportParams
import app.reports.util.observeLoadingState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import org.orbitmvi.orbit.viewmodel.observe
import ru.fennenia.skif.databinding.FragmentNewReportsBinding
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel
import ru.fennenia.skif.util.extenstions.MainFlowViewModelFactoryLambda
import ru.fennenia.skif.util.extenstions.applyInsets
import ru.fennenia.skif.util.extenstions.mainFlowViewModel
import search.SearchKeys
import kotlin.reflect.KProperty
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda

class ReportMenuFragment : BaseReportMenuFragment(0) {

    private val binding: FragmentNewReportsBinding by viewBinding(FragmentNewReportsBinding::bind)

    val viewModel: ReportMenuViewModel by mainFlowViewModel()

    /** The report flow's view model, shared by the screens of the main flow. */
    val reportFlowViewModel: Lazy<ReportFlowViewModel> = mainFlowViewModel()

    private val flowStateHolder: ReportFlowViewModel by reportFlowViewModel

    /** Opens the unit or group picker of the report menu. */
    private fun ReportFlowViewModel.openObjectPicker() {
        requireMainFlowFragment().router.navigate(FragmentScreen(null, true, UpdateUnitCallable(27)), true)
    }

    /** Opens the report template picker. */
    private fun ReportFlowViewModel.openTemplatePicker() {
        requireMainFlowFragment().router.navigate(FragmentScreen(null, true, ScreenFactoryAdapterCreator(1)), true)
    }

    /**
     * Goes on to pick a table of the selected template, from which the report is built. Nothing
     * happens without a template.
     */
    private fun ReportFlowViewModel.buildReport() {
        val templateId = viewModel.container.stateFlow.value.menuState.template?.id ?: return
        @Suppress("UNCHECKED_CAST")
        val tablePicker = UnitFragmentFactory(templateId, 1) as Creator<FragmentFactory, Fragment>
        // Added over the menu: the report flow under it stays started and opens the report built
        // from the chosen table.
        requireMainFlowFragment().router.navigate(FragmentScreen(null, true, tablePicker), false)
    }

    /** Sets whether the report is built with its totals only (group reports). */
    private fun ReportFlowViewModel.setShowTotals(show: Boolean) {
        viewModel.intent { UpdateShowTotalsCoroutine(show)(this) }
    }

    /** Sets the report period to run from [from] to [to]. */
    private fun ReportFlowViewModel.setPeriod(from: DateTime, to: DateTime) {
        viewModel.intent { UpdateDatesCoroutine(from, to)(this) }
    }

    /**
     * The loading flag lives in the shared flow holder and outlives this view, so it is cleared
     * here; otherwise a progress state could remain set after leaving the menu.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        flowStateHolder.setLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SearchKeys.logScreen("ReportMenuFragment")
        applyInsets()
        binding.toolbar.apply {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            inflateMenu(R.menu.menu_report)
            // The saved reports and the heat map.
            setOnMenuItemClickListener(ReportMenuItemListener(this@ReportMenuFragment))
        }
        with(binding) {
            // The 500 ms debounce stops a double tap from opening a picker or building the report
            // twice.
            sectionUnit.setOnDebouncedClickListener(500L) { flowStateHolder.openObjectPicker() }
            sectionTemplates.setOnDebouncedClickListener(500L) { flowStateHolder.openTemplatePicker() }
            btnNext.setOnDebouncedClickListener(500L) { flowStateHolder.buildReport() }
            switchShowTotals.setOnCheckedChangeListener { _, isChecked ->
                flowStateHolder.setShowTotals(isChecked)
            }
        }
        binding.calendar.addOnPeriodChangedListener { from, to -> flowStateHolder.setPeriod(from, to) }
        observeLoadingState(flowStateHolder)
        // Observing with the view lifecycle stops rendering once the view is destroyed and
        // restarts it for a recreated view.
        viewModel.observe(viewLifecycleOwner, state = { uiState -> render(uiState.params) })
    }

    private fun render(state: ReportParams) {
        binding.switchShowTotals.isVisible = state.target?.group != null
        // The group check runs after the unit check, so when both are set the group title wins.
        if (state.target?.unit != null) {
            binding.sectionUnit.setTitle(getString(R.string.unit))
        }
        if (state.target?.group != null) {
            binding.sectionUnit.setTitle(getString(R.string.group))
        }
        // The unit name takes precedence over the group name, and the prompt is shown only when
        // neither is set.
        binding.sectionUnit.setText(
            state.target?.unit?.name ?: state.target?.group?.name ?: getString(R.string.choose_units)
        )
        binding.sectionTemplates.isEnabled = state.template != null
        binding.sectionTemplates.setText(state.template?.name ?: getString(R.string.no_templates_available))
        binding.switchShowTotals.isVisible = state.target?.group != null
        // Building needs both a template and a target.
        binding.btnNext.isEnabled = state.template != null && state.target != null
        binding.calendar.setPeriod(state.dateFrom.toLocalDate(), state.dateTo.toLocalDate(), false)
    }

    companion object {
        /** The delegated properties of this screen: binding, the menu view model, the flow holder. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            ReportMenuFragment::binding,
            ReportMenuFragment::viewModel,
            ReportMenuFragment::flowStateHolder,
        )
    }
}
