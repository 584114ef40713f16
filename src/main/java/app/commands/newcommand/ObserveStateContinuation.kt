/*
 * Renders the new-command state by reconciling views with it: unit chips are keyed by unit id and
 * form fields by parameter key in fragment-held maps, so each pass adds only missing views and
 * removes stale ones. User edits flow back to the view model through chip close clicks and text
 * watchers, and the send button reflects whether the form is complete.
 */
package app.commands.newcommand

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import app.state.NewCommandState
import com.google.android.material.chip.Chip
import com.mplus.skif_ktz.R
import ru.fennenia.skif.databinding.ItemTextInputBinding
import ru.fennenia.skif.model.CommandParameter

fun NewCommandFragment.observeState(state: NewCommandState) {
    binding.progress.isVisible = state.loading
    binding.commandField.text.text = state.currentCommandTemplate?.name ?: getString(R.string.select_command)

    // Example: selected ids 1 and 2 with existing chips for 1 and 3 adds a chip for 2 here and
    // removes chip 3 below.
    state.selectedUnits.forEach { unit ->
        if (chips[unit.id] == null) {
            val chip = Chip(context, null)
            chip.text = unit.name
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener { viewModelDelegate.changeUnitSelection(unit) }
            chip.setTextColor(chip.resources.getColorStateList(R.color.chip_content_color, null))
            chip.closeIconTint = chip.resources.getColorStateList(R.color.chip_content_color, null)
            chip.chipBackgroundColor = chip.resources.getColorStateList(R.color.chip_bg_color, null)
            chips = chips + (unit.id to chip)
            binding.unitsChipsContainer.addView(chip)
        }
    }
    val terminalsIds = state.selectedUnits.map { it.id }
    // Iterates a snapshot because chips is reassigned inside the loop.
    chips.toMap().forEach { entry ->
        if (!terminalsIds.contains(entry.key)) {
            binding.unitsChipsContainer.removeView(entry.value)
            chips = chips - entry.key
        }
    }

    val params = state.currentCommandTemplate?.params
    binding.paramsContainer.isVisible = params.isNullOrEmpty().not()
    params?.forEach { paramKey ->
        if (textInputLayouts[paramKey] == null) {
            val cp = CommandParameter(paramKey, state.paramValues[paramKey] ?: "")
            val tl = ItemTextInputBinding.inflate(LayoutInflater.from(requireContext()), binding.params, true)
            tl.root.hint = cp.key
            // Text is set before the watcher is added, so filling in the saved value does not send
            // it back to the view model.
            tl.text.setText(cp.value)
            tl.text.addTextChangedListener { viewModelDelegate.updateParamValue(cp, it.toString()) }
            textInputLayouts = textInputLayouts + (cp.key to tl.root)
        }
    }
    textInputLayouts.toMap().forEach { entry ->
        if (params?.contains(entry.key) != true) {
            binding.params.removeView(entry.value)
            textInputLayouts = textInputLayouts - entry.key
        }
    }

    with(binding.btnSend) {
        // Example: params a and b with a = x and b blank keep the button disabled; a template with
        // null params needs no values.
        isEnabled = !state.loading && state.currentCommandTemplate != null
                && state.selectedUnits.isNotEmpty()
                && (state.currentCommandTemplate.params?.all { !state.paramValues[it].isNullOrBlank() } ?: true)
    }
}

/** The new-command screen's state renderer, as passed to observe. */
class ObserveStateContinuation(private val fragment: NewCommandFragment) : suspend (NewCommandState) -> Unit {
    override suspend fun invoke(state: NewCommandState) = fragment.observeState(state)
}
