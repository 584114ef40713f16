package app.ui.dialog

import app.commands.newcommand.copy
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.SkifUnit

/** Drops the chosen command template (the "go" template) from the new-command state. */
fun NewCommandViewModel.removeGoTemplate() = intent(registerIdling = true) {
    reduce { state.copy(currentCommandTemplate = null) }
}

/** The terminal type the templates are filtered by, if one is chosen. */
val NewCommandState.terminal: ComplexField? get() = currentTerminal

/** The units selected for the command. */
val NewCommandState.items: Set<SkifUnit> get() = selectedUnits
