/*
 * Emits a notification list twice: once at once, then after its icons are loaded.
 * NotificationIconMapper starts one parallel load per distinct iconKey in the caller's coroutine
 * scope and waits for all of them. It then writes each result onto every notification with that
 * key.
 */
package iconify

import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.Notification

class NotificationIconEmitter(
    private val list: List<Notification>,
    private val imageLoader: ImageLoader
) {
    suspend fun emitIconified(flowCollector: FlowCollector<List<Notification>>) {
        // Emitting first lets collectors show the list without waiting; an empty list ends here
        // after that single emission.
        flowCollector.emit(list)
        if (list.isEmpty()) return

        // coroutineScope waits for every async load; if one throws, the others are cancelled and
        // the exception leaves after the first emission.
        flowCollector.emit(coroutineScope { NotificationIconMapper(list, imageLoader).run(this) })
    }

    class NotificationIconMapper(
        private val list: List<Notification>,
        private val imageLoader: ImageLoader
    ) {
        // We load only uniques keys from this values.
        // Then we distribute received values to notifications with same icon key.
        suspend fun run(scope: CoroutineScope): List<Notification> {
            val keys = HashSet<String?>()
            // HashSet.add returns false for repeats, so keys a, b, a, null start three loads; null
            // counts as one key.
            return list.filter { keys.add(it.iconKey) }
                .map { scope.async { NotificationIconLoader(it, imageLoader).load() } }
                .awaitAll().toMap().let { valuesMap ->
                    list.map {
                        // The same objects are changed in place, so items in the first emitted
                        // list also get the drawable.
                        it.iconDrawable = valuesMap[it.iconKey]
                        it
                    }
                }
        }

        class NotificationIconLoader(
            private val notification: Notification,
            private val imageLoader: ImageLoader
        ) {
            suspend fun load() = notification.iconKey to loadIcon(notification.iconKey ?: "", imageLoader)
        }
    }
}
