/*
 * Shows an indefinite white loading snackbar with an inflated progress view and disables the
 * change-password button. It then launches the password change in the view model's scope and
 * passes the outcome to ChangePasswordResponseHandler. The snackbar is kept on the fragment's
 * snackbar field, and the handler is built before the coroutine starts.
 */
package app.changepassword

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.mplus.skif_ktz.R
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.DialogProgressBinding

class ChangePasswordSnackbarAction(
    private val fragment: ChangePasswordFragment
): (View) -> Unit {
    override fun invoke(v: View) {
        fragment.snackbar = Snackbar.make(
            fragment.binding.root,
            fragment.getString(R.string.loading),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            view.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            ((this.view as Snackbar.SnackbarLayout).getChildAt(0) as SnackbarContentLayout)
                .messageView.setTextColor(Color.BLACK)
            (this.view as Snackbar.SnackbarLayout).apply {
                setPadding(0, 0, 0, 0)
                addView(DialogProgressBinding.inflate(fragment.layoutInflater).root)
            }
        }
        listOf(fragment.binding.changePasswordButton).onEach {
            it.isEnabled = false
        }

        fragment.snackbar?.show()

        with(fragment.viewModel) {
            val oldPassword: String = fragment.binding.oldPassword.text.toString()
            // The new password is read from the repeat field, so that field's text is what gets
            // sent.
            val newPassword: String = fragment.binding.repeatNewPassword.text.toString()
            val result = ChangePasswordResponseHandler(fragment)
            // The handler is invoked only after the suspending fetch returns its result.
            viewModelScope.launch {
                result(useCase.delegate.fetchForArea(oldPassword, newPassword))
            }
        }
    }
}
