/*
 * Validates the old password field on focus changes and shows errors on oldPasswordContainer. On
 * focus loss, text of 4 or fewer characters gets the short-password error. On focus gain the error
 * is cleared.
 */
package app.changepassword;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final ChangePasswordFragment fragment;

    public PasswordFocusListener(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChangePasswordFragment changePasswordFragment = this.fragment;
        if (!hasFocus) {
            CharSequence text = changePasswordFragment.binding.oldPassword.getText();
            Integer length;
            if (text != null) {
                length = text.length();
            } else {
                length = null;
            }
            // Null text throws here instead of counting as length 0.
            Intrinsics.checkNotNull(length);
            // Example: "1234" (length 4) gets the error and "12345" does not. A longer entry
            // leaves any earlier error in place until the field gains focus again.
            if (length.intValue() <= 4) {
                TextInputLayout textInputLayout = changePasswordFragment.binding.oldPasswordContainer;
                View fragmentView = changePasswordFragment.Y;
                Resources resources;
                String errorText = null;
                if (fragmentView != null && (resources = fragmentView.getResources()) != null) {
                    errorText = resources.getString(R.string.error_short_password);
                }
                textInputLayout.setError(errorText);
            }
        }
        if (hasFocus) {
            changePasswordFragment.binding.oldPasswordContainer.setError(null);
        }
    }
}
