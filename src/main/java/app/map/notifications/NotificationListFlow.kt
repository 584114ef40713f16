/*
 * Turns a StateFlow of MapState into a flow of notification lists. Collecting it collects the
 * upstream through a private collector, which copies each received state's notificationsOnMap into
 * a list and emits that list downstream.
 */
package app.map.notifications

import app.map.state.MapState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import ru.fennenia.skif.model.Notification

// Emits the notifications of every map state update as a list
class NotificationListFlow(private val upstream: StateFlow<MapState>) : Flow<List<Notification>> {

    override suspend fun collect(collector: FlowCollector<List<Notification>>) {
        val notiListCollector = NotificationListCollector(collector)
        // A StateFlow collection does not complete on its own, so this call suspends until the
        // collecting coroutine is cancelled.
        upstream.collect(notiListCollector)
    }

    private class NotificationListCollector(
        private val downstream: FlowCollector<List<Notification>>,
    ) : FlowCollector<MapState> {

        override suspend fun emit(value: MapState) {
            val notifications = value.notificationsOnMap
                .toList()
            downstream.emit(notifications)
        }
    }
}
