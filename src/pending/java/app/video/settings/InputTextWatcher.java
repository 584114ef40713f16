/*
 * Text watcher whose only effect is in afterTextChanged, which sets the enabled state of the
 * binding's newChannel view. The before and on-change callbacks do nothing.
 */
package app.video.settings;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class InputTextWatcher implements TextWatcher {
    public final VideoSettingsFragment fragment;

    public InputTextWatcher(VideoSettingsFragment videoSettingsFragment) {
        this.fragment = videoSettingsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Enabled only when the edited text is non-null and not blank; for example, "cam1" enables
        // it and "   " disables it.
        this.fragment.getBinding().newChannel.setEnabled((editable == null || StringsKt.isBlank(editable)) ? false : true);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
