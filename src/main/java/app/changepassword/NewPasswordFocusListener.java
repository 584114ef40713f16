/*
 * Validates the new password field on focus changes and shows the result on passwordContainer. The
 * short-length check runs first. Then, whatever the focus, a new password equal to the old one
 * sets the passwords-need-to-be-different error. Last, gaining focus clears the error. Because of
 * this order the equality error replaces the short one, and on focus gain both are wiped.
 */
package app.changepassword;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.Intrinsics;

public final class NewPasswordFocusListener implements View.OnFocusChangeListener {
    public final ChangePasswordFragment fragment;

    public NewPasswordFocusListener(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChangePasswordFragment changePasswordFragment = this.fragment;
        // On focus loss, a new password of 4 or fewer characters gets an error.
        if (!hasFocus) {
            CharSequence text = changePasswordFragment.binding.newPassword.getText();
            Integer length;
            if (text != null) {
                length = text.length();
            } else {
                length = null;
            }
            // A null text makes checkNotNull throw instead of being treated as empty.
            Intrinsics.checkNotNull(length);
            if (length.intValue() <= 4) {
                TextInputLayout textInputLayout = changePasswordFragment.binding.passwordContainer;
                View fragmentView = changePasswordFragment.Y;
                Resources resources;
                String errorText = null;
                // If fragmentView or its resources are null, errorText stays null and setError
                // shows no error.
                if (fragmentView != null && (resources = fragmentView.getResources()) != null) {
                    errorText = resources.getString(R.string.error_short_password);
                }
                textInputLayout.setError(errorText);
            }
        }
        // Example: old and new both "abc" on focus loss: length 3 sets the short error, then this
        // check overwrites it with the different-passwords error.
        if (Intrinsics.areEqual(String.valueOf(changePasswordFragment.binding.newPassword.getText()), String.valueOf(changePasswordFragment.binding.oldPassword.getText()))) {
            changePasswordFragment.binding.passwordContainer.setError(changePasswordFragment.Y(R.string.passwords_need_to_be_different));
        }
        if (hasFocus) {
            changePasswordFragment.binding.passwordContainer.setError(null);
        }
    }
}
