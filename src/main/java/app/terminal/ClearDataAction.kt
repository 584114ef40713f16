package app.terminal

import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearDataAction(private val viewModel: TerminalMainViewModel) : suspend (CoroutineScope) -> Unit {

    /** As Java callers launch it: `new ClearDataAction(model, null)`; the continuation is unused. */
    constructor(
        viewModel: TerminalMainViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    ) : this(viewModel)

    /** Run as a coroutine body (the scope is not needed). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only calls connect on the repository; nothing else is reset here.
        viewModel.repository.connect()
    }
}
