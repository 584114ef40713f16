/*
 * Handles a tap on a command template as an Orbit intent body. It first starts a separate intent
 * that updates the terminal for the template's terminal type. It then selects the template in the
 * state, unless it is already the current one.
 */
package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import ru.fennenia.skif.model.CommandTemplate
import kotlin.coroutines.Continuation

class TemplateClickCoroutine(
    private val viewModel: NewCommandViewModel,
    private val template: CommandTemplate
) : suspend (SimpleSyntax<NewCommandState, ListEvent>) -> Unit {

    /** As callers start it as an intent body: `TemplateClickCoroutine(model, template, null)`; the continuation is unused. */
    constructor(
        viewModel: NewCommandViewModel,
        template: CommandTemplate,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    ) : this(viewModel, template)

    override suspend operator fun invoke(container: SimpleSyntax<NewCommandState, ListEvent>) {

        viewModel.intent(true, UpdateTerminalCoroutine(template.terminalType, viewModel)::invoke)

        // Tapping the current template again skips the reduce, so parameter values already entered
        // stay.
        if (container.state.currentCommandTemplate != template) {
            container.reduce(TemplateSelectReducer(template))
        }
    }

    class TemplateSelectReducer(private val item: CommandTemplate): (SimpleContext<NewCommandState>) -> NewCommandState {
        override fun invoke(context: SimpleContext<NewCommandState>): NewCommandState {
            // Choosing a different template empties paramValues, so no values from the previous
            // template remain.
            return context.state.copy(currentCommandTemplate = item, paramValues = emptyMap())
        }
    }
}
