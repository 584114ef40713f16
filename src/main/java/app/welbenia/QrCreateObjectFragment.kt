/*
 * Runs the create-object step of a QR flow: it loads categories and unit types from a shared view
 * model into two dropdowns, records the picked ids, and submits a new unit with the pending QR
 * key. While the view is at least started, four collectors run. One swaps a progress indicator for
 * the content, two fill the dropdowns and decide whether submit is enabled, and one follows the
 * create request to update the submit button.
 */
package app.welbenia

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.buttons.setButtonState
import app.buttons.setButtonText
import app.maps.setOnDebouncedClickListener
import app.maps.showToast
import app.views.setupButtonClickEffect
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.bindProgressButton
import com.mplus.skif_ktz.R
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentQrCreateObjectBinding
import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel
import search.SearchKeys

class QrCreateObjectFragment : BaseQrCreateObjectFragment() {
    val binding by viewBinding(FragmentQrCreateObjectBinding::bind)
    /**
     * Scoped to the flow's fragment, so the selected ids and pendingQrKey are shared across the flow's
     * fragments and survive this fragment's view being recreated.
     */
    val viewModel by viewModels<QrFlowViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("QrCreateObjectFragment"))
        val b = binding

        // Attaches the progress button to the view lifecycle so that setButtonState in
        // updateSubmitButton can show a progress state on btnSubmit.
        viewLifecycleOwner.bindProgressButton(b.btnSubmit)
        b.btnSubmit.setupButtonClickEffect()
        // Clicks within 500 ms of each other are collapsed, and a click while a request is in
        // flight is ignored, so one tap cannot send two create requests.
        b.btnSubmit.setOnDebouncedClickListener(500L) {
            if (viewModel.isLoading) return@setOnDebouncedClickListener

            // A missing or blank name becomes an empty string and is passed on as is; only the two
            // ids are checked before submitting.
            val name = binding.etUnitName.text?.toString()?.trim().orEmpty()
            // Each missing selection stops the submit with its own toast. The category is checked
            // first, so with neither chosen only the category message appears.
            val categoryId = viewModel.selectedCategoryId ?: run {
                showToast(getString(R.string.error_select_company_type))
                return@setOnDebouncedClickListener
            }
            val unitTypeId = viewModel.selectedUnitTypeId ?: run {
                showToast(getString(R.string.error_select_unit_type))
                return@setOnDebouncedClickListener
            }

            // With no pending QR key, the request carries an empty string rather than null.
            viewModel.createUnit(
                name = name,
                categoryId = categoryId,
                unitTypeId = unitTypeId,
                qrKey = viewModel.pendingQrKey.orEmpty()
            )
        }

        // A picked entry is remembered by id, looked up by the name it shows.
        b.companyTypeEdit.setOnItemClickListener { _, _, _, _ ->
            viewModel.selectedCategoryId =
                viewModel.categories.firstOrNull { it.name == b.companyTypeEdit.text.toString() }?.id
        }
        // Matching by name means a name listed twice resolves to the first such id, and a name
        // with no match stores null, which then blocks submit.
        b.unitTypeEdit.setOnItemClickListener { _, _, _, _ ->
            viewModel.selectedUnitTypeId =
                viewModel.unitTypes.firstOrNull { it.name == b.unitTypeEdit.text.toString() }?.id
        }

        // Any edit clears an error set on the name layout, so the message goes away as soon as the
        // user types.
        b.etUnitName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                b.unitNameLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // All four collectors are cancelled when the view drops below STARTED and relaunched on
        // the next start, so the state flows' current values are pushed into the views again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // While loading, the progress view replaces the whole content group.
                    viewModel.isLoadingState.collect { isLoading ->
                        binding.progress.isVisible = isLoading
                        binding.screenContentGroup.isVisible = !isLoading
                    }
                }

                launch {
                    collectSubmitState()
                }

                launch {
                    collectValidationState()
                }

                launch {
                    // Loading puts the button into its progress state, while Success and Error
                    // both restore the label; an Error with a null message shows no toast.
                    viewModel.events.collect { event ->
                        when (event) {
                            is app.jalbevik.Result.Loading -> updateSubmitButton(isLoading = true)
                            is app.jalbevik.Result.Success -> updateSubmitButton(isLoading = false)
                            is app.jalbevik.Result.Error -> {
                                event.message?.let { showToast(it) }
                                updateSubmitButton(isLoading = false)
                            }
                        }
                    }
                }
            }
        }
    }

    /** Keeps the company dropdown in step with the loaded categories; suspends while collecting. */
    suspend fun collectCompanies() = collectSubmitState()

    /** Keeps the unit type dropdown in step with the loaded unit types; suspends while collecting. */
    suspend fun collectUnitTypes() = collectValidationState()

    /**
     * Collects the categories state: Loading and Error both empty the company dropdown, and
     * Success fills it with category names in list order.
     */
    private suspend fun collectSubmitState() {
        viewModel.categoriesResultState.collect { state ->
            when (state) {
                is app.jalbevik.Result.Loading -> {
                    binding.companyTypeLayout.error = null
                    binding.companyTypeEdit.setSimpleItems(arrayOf<String>())
                }

                is app.jalbevik.Result.Success -> {
                    binding.companyTypeLayout.error = null
                    binding.companyTypeEdit.setSimpleItems(
                        state.data.map { category -> category.name }.toTypedArray()
                    )
                    // After the list is refilled, the field is set to the name of the remembered
                    // category, or left empty if none is remembered or its id is no longer in the
                    // list.
                    binding.companyTypeLayout.setTextIfChanged(
                        viewModel.categories.firstOrNull { it.id == viewModel.selectedCategoryId }?.name.orEmpty()
                    )
                }

                is app.jalbevik.Result.Error -> {
                    binding.companyTypeLayout.error = state.message
                    binding.companyTypeEdit.setSimpleItems(arrayOf<String>())
                }
            }

            // Both collectors compute this because readiness depends on both lists. For example,
            // categories in Success with unit types still in Loading leaves submit disabled until
            // the unit types collector sees a non-Loading state.
            val isReady = viewModel.categoriesResultState.value !is app.jalbevik.Result.Loading &&
                viewModel.unitTypesResultState.value !is app.jalbevik.Result.Loading
            binding.btnSubmit.isEnabled = isReady && !viewModel.isLoading
        }
    }

    /**
     * Does the same as collectSubmitState for the unit types state, driving the unit type dropdown
     * and its layout error.
     */
    private suspend fun collectValidationState() {
        viewModel.unitTypesResultState.collect { state ->
            when (state) {
                is app.jalbevik.Result.Loading -> {
                    binding.unitTypeLayout.error = null
                    binding.unitTypeEdit.setSimpleItems(arrayOf<String>())
                }

                is app.jalbevik.Result.Success -> {
                    binding.unitTypeLayout.error = null
                    binding.unitTypeEdit.setSimpleItems(
                        state.data.map { unitType -> unitType.name }.toTypedArray()
                    )
                    binding.unitTypeLayout.setTextIfChanged(
                        viewModel.unitTypes.firstOrNull { it.id == viewModel.selectedUnitTypeId }?.name.orEmpty()
                    )
                }

                is app.jalbevik.Result.Error -> {
                    binding.unitTypeLayout.error = state.message
                    binding.unitTypeEdit.setSimpleItems(arrayOf<String>())
                }
            }

            val isReady = viewModel.categoriesResultState.value !is app.jalbevik.Result.Loading &&
                viewModel.unitTypesResultState.value !is app.jalbevik.Result.Loading
            binding.btnSubmit.isEnabled = isReady && !viewModel.isLoading
        }
    }

    /**
     * Sets the enabled flag from the request state alone; list readiness is applied again the next
     * time either list state is emitted.
     */
    private fun updateSubmitButton(isLoading: Boolean) {
        if (isLoading) {
            binding.btnSubmit.setButtonState { }
        } else {
            binding.btnSubmit.setButtonText(R.string.create_unit_btn)
        }
        binding.btnSubmit.isEnabled = !isLoading
    }

    companion object {
        /** The create-object screen, the QR flow's first step for an authorized user. */
        fun newInstance() = QrCreateObjectFragment()
    }
}
