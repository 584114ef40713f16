/*
 * Collects one-shot auth effects for the fragment and turns each into a view action: a server
 * picker after the email is submitted, an alert after password recovery, or clearing the password
 * field.
 */
package app.auth.flow

import android.app.AlertDialog
import app.auth.state.AuthEffect
import app.maps.hideKeyboard
import com.mplus.skif_ktz.R

@Suppress("DEPRECATION")
class ObserveStateContinuation2(private val fragment: AuthFragment) : suspend (AuthEffect) -> Unit {
    override suspend fun invoke(effect: AuthEffect) {
        when (effect) {
            is AuthEffect.EmailSubmitted -> {
                val servers = effect.servers
                fragment.view.hideKeyboard()
                // The picker gets the servers carried by the effect and a ServerPickedFunction
                // wrapping the fragment's view model.
                ChooseServersFragment(servers, ServerPickedFunction(fragment.viewModel))
                    .apply { show(fragment.parentFragmentManager, tag) }
            }
            AuthEffect.PasswordRecoverySent -> {
                // requireContext throws if the fragment is detached when the effect arrives; the
                // OK button only closes the dialog, while dismiss and cancel each get their own
                // listener.
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.forgot_password_text)
                    .setOnDismissListener(DismissListener(fragment))
                    .setOnCancelListener(CancelListener(fragment))
                    .setPositiveButton(R.string.ok) { dialogInterface, i ->
                    }
                    .create()
                    .show()

            }
            AuthEffect.ClearPassword -> {
                // text may be null, in which case the safe call skips clearing.
                fragment.binding.etPassword.text?.clear()
            }
        }
    }


}
