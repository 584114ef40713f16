package app.mainflow

import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.application.data.Server
import ru.fennenia.skif.model.User

// Forwards the server of each emitted user downstream.
internal class UserServerFlowMapper(
    private val downstream: FlowCollector<Server?>,
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        // A user without a server emits null; nothing is filtered.
        downstream.emit(value.server)
    }
}
