/*
 * Screen that collects a company name, a contact name and a time zone, and passes them to a view
 * model shared with the parent fragment. On view creation it sets the field hints from the view
 * model and binds the progress button. While STARTED it collects two flows: dictionary items fill
 * and preselect the time-zone dropdown, and Result events switch the loading state. A submit click
 * validates the fields and calls saveCompanyFields. The Loading, Success and Error events that
 * follow drive setLoading, which keeps isActive and the button in step.
 */
package app.welbenia

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.buttons.setButtonText
import app.buttons.showProgress
import app.maps.setOnDebouncedClickListener
import app.maps.showToast
import app.jalbevik.Result
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.mplus.skif_ktz.R
import kotlinx.coroutines.launch
import java.util.TimeZone
import ru.fennenia.skif.databinding.FragmentQrRegInfoBinding
import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel
import search.SearchKeys
import uistate.Activatable

class QrRegCompanyFragment : Fragment(R.layout.fragment_qr_reg_info), Activatable {
    private val binding by viewBinding(FragmentQrRegInfoBinding::bind)

    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one;
     * requireParentFragment throws otherwise.
     */
    private val viewModel by viewModels<QrFlowViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Renames the JVM getter so it does not clash with the isActive() override below.
     */
    @get:JvmName("isActiveState")
    var isActive: Boolean = false

    override fun isActive(): Boolean = isActive

    /**
     * True shows the spinner and disables the button, false restores the title and re-enables it,
     * so repeated taps cannot resubmit during a request.
     */
    private fun setLoading(value: Boolean) {
        isActive = value

        binding.btnSubmit.apply {
            if (value) {
                showProgress(RegLoadingProgressConfigurator.INSTANCE)
            } else {
                setButtonText(R.string.registration_title)
            }

            isEnabled = !value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("QrRegCompanyFragment"))

        binding.apply {
            companyNameEdit.hint = viewModel.ownerEmail
            userNameEdit.hint = viewModel.contactEmail
            viewLifecycleOwner.bindProgressButton(btnSubmit)
            btnSubmit.attachTextChangeAnimator()
        }

        // Each collector gets its own launch because collect suspends indefinitely; in one block
        // the second flow would never be collected. Both collectors are cancelled on STOP and
        // restarted on START.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.dictionaryItemsState.collect {
                        // An empty list is ignored, leaving any earlier adapter and selection in
                        // place.
                        if (it.isNotEmpty()) {
                            binding.apply {
                                val items = it.mapNotNull { it.value }
                                val adapter =
                                    ArrayAdapter(
                                        requireContext(),
                                        R.layout.unit_type_list_item,
                                        items
                                    )

                                Log.d("fatal_error", "onViewCreated: timezone is ${TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)}")

                                // Preselect the entry whose "(...)" part equals the device's short time zone name
                                val timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                                // The text between "(" and the first ")" is compared with the
                                // short zone name; "GMT+03:00 (MSK) Moscow" gives "MSK". Without
                                // "(", the whole text before ")" is compared. The first match
                                // wins, and no match leaves the field unchanged.
                                items.find {
                                    it.substringBefore(")").substringAfter(
                                        "(",
                                        it.substringBefore(")"),
                                    ) == timeZone
                                }?.let {
                                    // Passing false sets the text without filtering, so the
                                    // dropdown does not pop open.
                                    selectTimezoneAutoComplete.setText(it, false)
                                }

                                selectTimezoneAutoComplete.onFocusChangeListener =
                                    DropdownFocusListener(1)
                                selectTimezoneAutoComplete.setAdapter(adapter)
                            }
                        }
                    }
                }

                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is Result.Success -> {
                                setLoading(false)
                            }

                            is Result.Error -> {
                                // A null message shows no toast, but loading still ends.
                                event.message?.showToast()
                                setLoading(false)
                            }

                            is Result.Loading -> {
                                setLoading(true)
                            }
                        }
                    }
                }
            }
        }

        binding.btnSubmit.setOnDebouncedClickListener(500L) {
            val isNameCorrect = binding.userNameEdit.text?.length?.let { it > 0 } ?: false
            binding.userNameLayout.error =
                if (!isNameCorrect) getString(R.string.error_empty_user_name) else null
            // The company name is checked only when the user name is filled. With both empty, only
            // the user-name error appears, and the company field keeps any earlier error.
            val isLastNameCorrect = if (isNameCorrect) {
                val isCompanyNameFilled = binding.companyNameEdit.text?.length?.let { it > 0 } ?: false
                binding.companyNameLayout.error =
                    if (!isCompanyNameFilled) getString(R.string.error_empty_name) else null
                isCompanyNameFilled
            } else {
                true
            }
            val isAllCorrect = isNameCorrect && isLastNameCorrect

            if (isAllCorrect) {
                val companyName = binding.companyNameEdit.text?.toString()
                val contactName = binding.userNameEdit.text?.toString()
                // The time zone is not validated, so an empty selection is passed through as an
                // empty string.
                val timeZone = binding.selectTimezoneAutoComplete.text.toString()

                viewModel.saveCompanyFields(companyName, contactName, timeZone)
            }
        }
    }
}
