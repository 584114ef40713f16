/*
 * Adapts a notification list into a flow step that forwards to the caller's collector first the
 * list as received, then the same list with icons attached.
 */
package iconify

import coil.ImageLoader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.fennenia.skif.model.Notification

class IconifyNotificationsFlatMap(
    private val imageLoader: ImageLoader
) {
    suspend operator fun invoke(flowCollector: FlowCollector<List<Notification>>, list: List<Notification>) {
        flowCollector.emitAll(flow { NotificationIconEmitter(list, imageLoader).emitIconified(this) })
    }
}
