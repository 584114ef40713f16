/*
 * Clears the unit-name field's error after every edit, so the error SubmitClickHandler shows for
 * an empty name disappears as soon as the user types.
 */
package app.welbenia;

import android.text.Editable;
import android.text.TextWatcher;

import ru.fennenia.skif.databinding.FragmentQrCreateObjectBinding;

public final class ClearErrorTextWatcher implements TextWatcher {
    /**
     * The create-object screen binding whose unitNameLayout loses its error on each change.
     */
    public final FragmentQrCreateObjectBinding binding;

    public ClearErrorTextWatcher(FragmentQrCreateObjectBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.binding.unitNameLayout.setError((CharSequence) null);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
