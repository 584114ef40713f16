/*
 * Drives the sign-in screen from an Orbit view model: text listeners push input to the view model
 * and recompute the main button, while the state observer switches between sign-in and recovery
 * layouts and fills the server row. updateButtonState reads the state directly, so each render
 * reruns it.
 */
package app.auth.flow

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import search.SearchKeys
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import app.maps.setOnDebouncedClickListener
import app.maps.hideViews
import dev.chrisbanes.insetter.applyInsetter
import org.orbitmvi.orbit.viewmodel.observe
import ru.fennenia.skif.databinding.FragmentAuthBinding
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel
import ru.fennenia.skif.util.extenstions.applyInsets
import uistate.Activatable

class AuthFragment : AuthFragmentBase(),
    Activatable {

    val binding by viewBinding(FragmentAuthBinding::bind)
    val viewModel by viewModels<AuthViewModel>()

    /**
     * Read once on first use; without arguments or without the key it is false, so no back arrow
     * is shown.
     */
    private val fromQrCode by lazy { arguments?.getBoolean("from_qr_code_key") ?: false }

    // Leaves recovery mode instead of the default back handling.
    override fun isActive(): Boolean
        {
            // Reads the state synchronously; true is returned only when recovery was active and
            // has just been cancelled.
            if (viewModel.container.stateFlow.value.isRecovery) {
                viewModel.cancelRecovery()
                return true
            }
            return false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("AuthFragment"))
        applyInsets()
        // Pads the scroll view's bottom by the keyboard inset so lower fields stay reachable while
        // typing.
        binding.scrollView.applyInsetter {
            type(ime = true) {
                padding(bottom = true)
            }
        }
        setupStaticTexts()

        with(binding.toolbar) {
            if (fromQrCode) {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
                setNavigationOnClickListener { requireActivity().onBackPressed() }
            }
        }

        // Each click listener here ignores repeat taps within 500 ms.
        binding.btnMain.setOnDebouncedClickListener(500L) {
            viewModel.restore()
        }

        binding.currentServer.root.setOnDebouncedClickListener(500L) {
            viewModel.login()
        }

        binding.tvForgotPassword.setOnDebouncedClickListener(500L) {
            if (viewModel.container.stateFlow.value.isRecovery) {
                viewModel.cancelRecovery()
            } else {
                viewModel.recovery()
            }
        }

        // The button check runs before the view model sees the new input; the render that follows
        // reruns it with the updated state.
        binding.etEmail.addTextChangedListener {
            updateButtonState()
            viewModel.inputChanged(
                emailText = binding.etEmail.text,
                passwordText = binding.etPassword.text,
                customServerText = binding.etCustomServer.text.toString())
        }

        binding.etPassword.addTextChangedListener {
            updateButtonState()
            viewModel.inputChanged(
                emailText = binding.etEmail.text,
                passwordText = binding.etPassword.text,
                customServerText = binding.etCustomServer.text.toString())
        }

        // Edits to the server address go only to inputUrlChanged, leaving email and password
        // unreported.
        binding.etCustomServer.addTextChangedListener {
            updateButtonState()
            viewModel.inputUrlChanged(
                customServerText = binding.etCustomServer.text.toString())
        }

        // Collection follows the view lifecycle; takeIf yields null while loading, which hides the
        // error until loading ends.
        viewModel.observe(
            viewLifecycleOwner,
            state = { state ->
                binding.progress.isVisible = state.isLoading
                binding.tvError.isVisible = state.errorMessage.takeIf { !state.isLoading } != null
                binding.tvError.text = state.errorMessage.takeIf { !state.isLoading }
                if (state.isRecovery) {
                    // Recovery needs only the email, so every other input and the demo button are
                    // hidden.
                    binding.tvForgotPassword.text = getString(R.string.title_back)
                    binding.btnMain.text = getString(R.string.title_btn_recovery)
                    hideViews(
                        binding.passwordContainer,
                        binding.currentServer.root,
                        binding.customServerInput,
                        binding.btnDemo
                    )
                } else {
                    setupStaticTexts()
                    // For example, with no current server and no custom server, only the email
                    // field stays visible.
                    val hasServer = state.currentServer != null || state.isCustomServer
                    binding.passwordContainer.isVisible = hasServer
                    binding.currentServer.root.isVisible = hasServer
                    binding.customServerInput.isVisible = state.isCustomServer
                    binding.emailContainer.isEnabled = !state.isLoading
                    binding.passwordContainer.isEnabled = !state.isLoading
                    // Focus jumps to the password only for a known server; a blocked server tints
                    // its state icon red, otherwise the tint is cleared.
                    state.currentServer?.also { current ->
                        if (!state.isCustomServer) binding.etPassword.requestFocus()
                        val server = binding.currentServer
                        server.title.text = current.name
                        server.subtitle.text = current.host
                        server.stateImage.imageTintList = if (current.block) ColorStateList.valueOf(Color.RED) else null
                    }

                    // Runs after the block above, so the custom title and empty subtitle override
                    // the current server's name and host.
                    if (state.isCustomServer) with(binding.currentServer) {
                        title.text = requireContext().getString(R.string.custom_server_title)
                        subtitle.text = ""
                    }
                }
                updateButtonState()
            },
            sideEffect = { sideEffect -> ObserveStateContinuation2(this)(sideEffect) }
        )
    }

    private fun setupStaticTexts() = with(binding) {
        btnMain.text = getString(R.string.title_btn_enter)
        tvForgotPassword.text = getString(R.string.title_btn_forgot_password)
        btnDemo.isVisible = false
    }

    private fun updateButtonState() = with(binding) {
        // Email counts as valid only with no error on its container and a match against the
        // platform email pattern.
        val isEmailValid = emailContainer.error.isNullOrEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString()).matches()
        // The password needs at least four characters, so "abc" fails and a null text counts as
        // length zero.
        val isPasswordValid = passwordContainer.error.isNullOrEmpty() &&
            (etPassword.text?.length ?: 0) >= 4
        val state = viewModel.container.stateFlow.value
        // Checked in order: loading always disables, recovery needs only a valid email, and a
        // custom server also needs a current server.
        btnMain.isEnabled = when {
            state.isLoading -> false
            state.isRecovery -> isEmailValid
            state.isCustomServer -> isEmailValid && isPasswordValid && state.currentServer != null
            state.currentServer != null -> isEmailValid && isPasswordValid
            else -> isEmailValid
        }
    }

    companion object
}
