package ru.fennenia.skif.features.reports_feature.presentation.menu


import android.os.Bundle
import android.view.View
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
import search.SearchKeys
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda

class ReportMenuFragment : BaseReportMenuFragment(0) {

    private val binding: FragmentNewReportsBinding by viewBinding(FragmentNewReportsBinding::bind)

    private val viewModel: ReportMenuViewModel by MainFlowViewModelFactoryLambda()

    private val flowStateHolder: ReportFlowViewModel by MainFlowViewModelStoreLambda()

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
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Any toolbar menu item closes the whole activity, unlike navigation, which only goes
            // back one step.
            setOnMenuItemClickListener {
                requireActivity().finish()
                true
            }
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
}
