/*
 * Screen for checking a phone number with a code sent by SMS or by call. Text watchers and
 * debounced buttons pass user input into the view model as code-request transformers run through
 * intent. Orbit state comes back through observe, which redraws every control on each emission.
 * The timer text, code and call flags, loading and error message in that state set visibility,
 * labels and enabling. Phone validation runs on each render and, through the companion, when the
 * text changes.
 */
package terminal.phone.validation

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import org.orbitmvi.orbit.viewmodel.observe
import ru.fennenia.skif.databinding.FragmentPhoneValidationBinding
import ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel
import search.SearchKeys
import app.maps.setOnDebouncedClickListener
import android.content.Context
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import kotlin.reflect.KProperty
import org.orbitmvi.orbit.syntax.simple.intent

class PhoneValidationFragment : PhoneValidationFragmentBase() {
    private val binding by viewBinding(FragmentPhoneValidationBinding::bind)
    val viewModel by viewModels<TerminalPhoneValidationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("TerminalPhoneValidationFragment"))


        binding.root.applyInsetter {
            type(statusBars = true) { padding(vertical = true) }
        }


        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener { viewModel.router.back() }
            title = getString(R.string.terminal_settings_title)
        }


        with(binding) {
            etPhone.addTextChangedListener(PhoneTextWatcher(this@PhoneValidationFragment))
            etCode.addTextChangedListener(CodeTextWatcher(this@PhoneValidationFragment))
            // The 500 ms debounce stops fast repeat taps from sending several code requests. Both
            // buttons read the phone text when tapped, and the call button passes sms = false.
            btnMain.setOnDebouncedClickListener(500L) { sendPhoneNumber(requireContext(), etPhone.text) }
            btnGetCall.setOnDebouncedClickListener(500L) { sendPhoneNumber(requireContext(), etPhone.text, false) }
        }

        // Runs for every emitted state while the view is alive, so each control below sets both
        // its shown and hidden cases instead of keeping earlier values.
        viewModel.observe(viewLifecycleOwner, state = { state ->
            with(binding) {
                // A non-null timerText means a resend countdown is running. It locks the phone
                // field and both resend buttons.
                val isTimerShowing = state.timerText != null
                btnMain.isVisible = !state.smsCodeShowing

                // btnMain is hidden once the code field shows, but its label still follows the
                // timer while it stays visible.
                btnMain.text = if (state.timerText != null) {
                    getString(R.string.code_request_timer, state.timerText)
                } else {
                    getString(R.string.btn_send)
                }

                // One colour is worked out per render and shared by both resend buttons: gray
                // during the countdown, blue once they can be tapped.
                val buttonTextColor = ResourcesCompat.getColor(
                    resources,
                    if (state.timerText != null) R.color.gray else R.color.blue,
                    null
                )

                btnSendAgain.isVisible = state.smsCodeShowing
                btnSendAgain.text = if (state.timerText != null) {
                    getString(R.string.code_request_timer, state.timerText)
                } else {
                    getString(R.string.btn_send_again)
                }
                btnSendAgain.isEnabled = state.timerText == null
                btnSendAgain.setTextColor(buttonTextColor)

                btnGetCall.isVisible = state.smsCodeShowing
                btnGetCall.text = if (state.timerText != null) {
                    getString(R.string.get_verification_call_timer, state.timerText)
                } else {
                    getString(R.string.get_verification_call)
                }
                btnGetCall.isEnabled = state.timerText == null
                btnGetCall.setTextColor(buttonTextColor)

                // The order matters. callShowing wins over smsCodeShowing, so when both are true
                // the call title shows; when neither is true, the phone title shows.
                tvTitle.text = getString(
                    when {
                        state.smsCodeShowing && !state.callShowing -> R.string.sms_code_verification_title
                        state.callShowing -> R.string.call_code_verification_title
                        else -> R.string.phone_verification_title
                    }
                )

                // The number can't be edited during the countdown, so the number the code was sent
                // to stays on screen.
                etPhone.isEnabled = !isTimerShowing

                codeContainer.isVisible = state.smsCodeShowing

                // This call sets btnMain.isEnabled, which the state block above never sets, so it
                // has to run on each render as well.
                validatePhoneInput()

                tvError.text = state.errorMessage
            }

        })
    }

    private fun validatePhoneInput() {
        with(binding) {
            // Reads the latest state directly from the container, because this also runs on text
            // changes outside the observe callback.
            val state = viewModel.container.stateFlow.value
            // Only a leading plus is checked. For example, "+7…" passes, while "8…" or empty text
            // shows the format error and disables btnMain.
            val isNotEmptyPhone = etPhone.text?.toString()?.startsWith("+") == true
            phoneContainer.error = if (!isNotEmptyPhone) {
                getString(R.string.error_imei_phone_format)
            } else {
                null
            }
            // btnMain needs a phone starting with a plus, no running timer, and loading equal to
            // false.
            btnMain.isEnabled = isNotEmptyPhone && state.timerText == null && state.loading == false
        }
    }

    /**
     * Asks for a verification code for the typed phone: by SMS, or by a call when [sms] is false.
     * The keyboard is hidden first, since the code field appears below once the request succeeds.
     */
    private fun sendPhoneNumber(context: Context, text: Editable?, sms: Boolean = true) {
        // Null text returns without a request; empty text still goes on.
        val phone = text?.toString() ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(binding.etPhone.windowToken, 0)
        viewModel.intent(
            transformer = if (sms) RequestCodeCoroutine(viewModel, phone, null) else RequestCallCoroutine(viewModel, phone, null)
        )
    }

    companion object {
        /** The fragment's delegated properties, read by the Java listeners before they use the view model. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val bindingDelegates: Array<KProperty<Any>> = arrayOf<KProperty<*>>(
            PhoneValidationFragment::binding,
            PhoneValidationFragment::viewModel,
        ) as Array<KProperty<Any>>

        /** Java callers (the phone text watcher) revalidate the phone field through this. */
        @JvmStatic
        fun validatePhoneInput(fragment: PhoneValidationFragment) = fragment.validatePhoneInput()
    }
}
