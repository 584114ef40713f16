/*
 * Text watcher that reports every edit to the settings fragment through
 * TerminalSettingsFragment.onInputChanged; the before-change and during-change callbacks do
 * nothing.
 */
package app.terminalsettings;

import android.text.Editable;
import android.text.TextWatcher;

public final class SettingsTextWatcher implements TextWatcher {

    public final TerminalSettingsFragment fragment;

    public SettingsTextWatcher(TerminalSettingsFragment terminalSettingsFragment) {
        this.fragment = terminalSettingsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // afterTextChanged runs once the Editable holds the new text, so the fragment sees the
        // final value.
        TerminalSettingsFragment.onInputChanged(this.fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
