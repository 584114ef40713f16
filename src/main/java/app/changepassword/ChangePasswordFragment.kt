package app.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import ru.fennenia.skif.databinding.FragmentChangePasswordBinding
import ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel

/**
 * Change password screen (also the forced reset after error 4030). The button sends the old and the
 * new password (PUT change_my_password, [ChangePasswordSnackbarAction]); success opens the main
 * shell ([ChangePasswordResponseHandler]). The "change user" text logs out ([SubmitClickHandler],
 * PUT logout) and returns to the auth screen.
 */
class ChangePasswordFragment : BaseHiltFragment() {

    // Java helpers read these as fields.
    lateinit var binding: FragmentChangePasswordBinding

    @JvmField
    var snackbar: Snackbar? = null

    /** The fragment's view while it exists; the focus listeners take their resources from it. */
    @JvmField
    var Y: View? = null

    val viewModel by viewModels<ChangePasswordViewModel>()

    /** The string [resId], as the focus listeners call it. */
    fun Y(resId: Int): String = getString(resId)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Y = view
        binding.root.applyInsetter {
            type(statusBars = true, navigationBars = true, ime = true) {
                padding()
            }
        }

        binding.oldPassword.onFocusChangeListener = PasswordFocusListener(this)
        binding.newPassword.onFocusChangeListener = NewPasswordFocusListener(this)
        val textWatcher = PasswordTextWatcher(this)
        binding.oldPassword.addTextChangedListener(textWatcher)
        binding.newPassword.addTextChangedListener(textWatcher)
        binding.repeatNewPassword.addTextChangedListener(textWatcher)

        val changePassword = ChangePasswordSnackbarAction(this)
        binding.changePasswordButton.setOnClickListener {
            // The request sends the repeated password, so it must match the new one.
            if (binding.repeatNewPassword.text.toString() != binding.newPassword.text.toString()) {
                binding.secondPasswordContainer.error = getString(R.string.error_passwords_different)
            } else {
                changePassword(it)
            }
        }

        binding.changeUserText.setText(R.string.exit)
        val logout = SubmitClickHandler(this)
        binding.changeUserText.setOnClickListener { logout.invoke(it) }
    }

    /**
     * Clears the server error and the repeat-mismatch error and enables the button again (the
     * request disables it while it runs).
     */
    fun hideError() {
        binding.explanationText.text = null
        binding.secondPasswordContainer.error = null
        binding.changePasswordButton.isEnabled = true
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        snackbar = null
        Y = null
        super.onDestroyView()
    }
}
