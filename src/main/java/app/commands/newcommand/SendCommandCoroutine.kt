/*
 * Posts the chosen command template to the selected units and keeps the loading flag on while the
 * request runs. The first value of the repository's commands flow serves as the account key. Each
 * parameter key of the template is paired with its entered value. A missing account key or
 * template, an empty IMEI list or a failed post all end with loading cleared. On success a Retry
 * side effect is posted and loading and the entered values are cleared.
 */
package app.commands.newcommand

import app.state.ListEvent
import app.state.NewCommandState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import app.data.result.Result
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import ru.fennenia.skif.model.CommandParameter
import ru.fennenia.skif.model.CommandTemplateForPost
import ru.fennenia.skif.model.PostCommandsRequest

internal class SendCommandCoroutine(
    private val model: NewCommandViewModel
) : suspend (SimpleSyntax<NewCommandState, ListEvent>) -> Unit {

    /** As Java callers start it: `new SendCommandCoroutine(null, viewModel)`; the continuation is unused. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?, model: NewCommandViewModel) : this(model)
    override suspend operator fun invoke(container: SimpleSyntax<NewCommandState, ListEvent>) {
        // Loading is set before the suspending flow read, so progress already shows while waiting
        // for the first emission.
        container.reduce(ShowSendingReducer)
        val accountKey = model.repository.getCommandsFlow().first()
        val curState = container.state

        val curCommand = curState.currentCommandTemplate

        if (accountKey == null || curCommand == null || curCommand.id == null) {
            container.reduce(HideSendingReducer)
            return
        }

        // Units without an imei are skipped; for example, three selected units with one lacking an
        // imei post to two.
        val imeis = curState.selectedUnits.mapNotNull { it.imei }
        val cmdTemplate = CommandTemplateForPost(
            cmdType = curCommand.id.toString(),
            params = curCommand.params?.takeIf { it.isNotEmpty() }?.map { key ->
                CommandParameter(
                    paramKey = key,
                    paramValue = curState.paramValues[key].orEmpty()
                )
            }.orEmpty()
        )

        val request = PostCommandsRequest(
            accountKey = accountKey,
            imeis = imeis,
            command = cmdTemplate
        ).takeIf { it.imeis.isNotEmpty() } ?: return container.reduce(HideSendingReducer)

        // Any result other than Result.Success only clears loading; no side effect is posted.
        if (model.repository.postCommands(request) !is Result.Success) return container.reduce(HideSendingReducer)

        container.postSideEffect(ListEvent.Retry.INSTANCE)
        container.reduce(ClearErrorsReducer)
    }

    private object ShowSendingReducer : (SimpleContext<NewCommandState>) -> NewCommandState {
        override fun invoke(state: SimpleContext<NewCommandState>): NewCommandState =
            state.state.copy(loading = true)
    }

    private object HideSendingReducer : (SimpleContext<NewCommandState>) -> NewCommandState {
        override fun invoke(state: SimpleContext<NewCommandState>): NewCommandState =
            state.state.copy(loading = false)
    }

    private object ClearErrorsReducer : (SimpleContext<NewCommandState>) -> NewCommandState {
        override fun invoke(state: SimpleContext<NewCommandState>): NewCommandState =
            state.state.copy(loading = false, paramValues = emptyMap())
    }
}
