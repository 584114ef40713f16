/*
 * Builds the terminal settings to save from the form. It copies the given state and replaces the
 * server, minimum distance and minimum time with the parsed text fields.
 */
package app.terminalsettings

import android.util.Log
import ru.fennenia.skif.databinding.FragmentTerminalSettingsBinding
import ru.fennenia.skif.model.TerminalState

class SettingsBuilder(
    private val binding: FragmentTerminalSettingsBinding
) : (TerminalState) -> TerminalState {

    override
    /**
     * A blank or unparsable field falls back to zero or an empty server; for example, "abc" in the
     * time field gives 0L.
     */
    operator fun invoke(settings: TerminalState): TerminalState = settings
        .copy(
            server = binding.serverInput.text?.toString().orEmpty(),
            minDistance = binding.minDistance.input.text?.toString()?.toFloatOrNull() ?: 0F,
            minTimeInterval = binding.minTime.input.text?.toString()?.toLongOrNull() ?: 0L
        ).also {
            Log.d("fatal_error", "setupButtons: $it")
        }
}
