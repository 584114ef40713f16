/*
 * Text watcher that clears the email layout's error whenever the email text changes; the before
 * and on-change callbacks do nothing.
 */
package app.welbenia;

import android.text.Editable;
import android.text.TextWatcher;

import ru.fennenia.skif.databinding.FragmentQrRegObjectBinding;

public final class EmailErrorResetWatcher implements TextWatcher {
    public final FragmentQrRegObjectBinding binding;

    public EmailErrorResetWatcher(FragmentQrRegObjectBinding fragmentQrRegObjectBinding) {
        this.binding = fragmentQrRegObjectBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clearing on every edit drops a message such as the one QrRegisterClickHandler sets until
        // the next validation.
        this.binding.emailLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
