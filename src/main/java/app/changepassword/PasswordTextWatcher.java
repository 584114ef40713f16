/*
 * Text watcher that calls the fragment's hideError after every edit, so an earlier error
 * disappears once the text changes; the other two callbacks do nothing.
 */
package app.changepassword;

import android.text.Editable;
import android.text.TextWatcher;

public final class PasswordTextWatcher implements TextWatcher {
    public final ChangePasswordFragment fragment;

    public PasswordTextWatcher(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.fragment.hideError();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
