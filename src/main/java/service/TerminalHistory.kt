package service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.User

/**
 * The terminal settings of the signed-in user as they change: one value per user emission,
 * repeated values skipped. Null while the user has no terminal settings stored.
 */
class TerminalHistory(private val userFlow: Flow<User?>) : Flow<TerminalState?> {
    override suspend fun collect(collector: FlowCollector<TerminalState?>) {
        userFlow.map { it?.terminalState }.distinctUntilChanged().collect(collector)
    }
}
