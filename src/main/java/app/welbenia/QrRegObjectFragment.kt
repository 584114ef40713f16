/*
 * Runs a registration form inside a parent flow fragment, using a view model shared with that
 * parent. On view creation it sets the email hint, attaches a debounced submit handler and
 * per-field watchers, then collects loading and unit-type state. The parent must implement
 * ContentProvider and own the shared view model.
 */
package app.welbenia

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.maps.setOnDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentQrRegObjectBinding
import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel
import search.SearchKeys
import uistate.ContentProvider

class QrRegObjectFragment : BaseQrRegObjectFragment() {
    val binding by viewBinding(FragmentQrRegObjectBinding::bind)
    /**
     * Resolved on first access; requireParentFragment throws when there is no parent, and the cast
     * throws if the parent is not a ContentProvider.
     */
    val component by lazy {
        (requireParentFragment() as ContentProvider).getContent()
    }

    /**
     * Scoped to the flow's fragment, so every fragment in the flow shares one instance and its state
     * survives this fragment being recreated.
     */
    val viewModel by viewModels<QrFlowViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("fatal_error", "onViewCreated: viewmodel is $viewModel")

        SearchKeys.logEvent(
            SearchKeys.Key.ScreenName("QrRegObjectFragment")
        )
        binding.etEmail.hint = viewModel.defaultEmail

        binding.btnSubmit.setOnDebouncedClickListener(500L, QrRegisterClickHandler(this))
        // Watchers are added to the freshly inflated views on each onViewCreated, so they do not
        // pile up when the view is recreated.
        binding.etEmail.addTextChangedListener(EmailErrorResetWatcher(binding))
        binding.etPhone.addTextChangedListener(PhoneErrorResetWatcher(binding))
        binding.etPassword.addTextChangedListener(PasswordErrorResetWatcher(binding))
        binding.etUnitName.addTextChangedListener(UnitNameErrorResetWatcher(binding))

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted on
            // return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isLoadingState.collect { loading ->
                        binding.progress.isVisible = loading
                        // Progress and form are never shown together.
                        binding.screenContentGroup.isVisible = !loading
                    }
                }
                launch {
                    observeSubmitState()
                }
            }
        }
    }

    suspend fun observeSubmitState() {
        // Suspends for as long as the flow emits, which is why it runs in its own launch.
        viewModel.unitTypesState.collect(UnitTypeRegListCollector<Any?>(this@QrRegObjectFragment))
    }
}
