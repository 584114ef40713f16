/*
 * Adapts a unit list into a flow step that forwards to the caller's collector first the list as
 * received, then the same units with icon drawables attached.
 */
package iconify

import coil.ImageLoader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.fennenia.skif.model.SkifUnit

class IconifyUnitsFlatMap(
    private val imageLoader: ImageLoader
) {
    suspend operator fun invoke(flowCollector: FlowCollector<List<SkifUnit>>, list: List<SkifUnit>) {
        flowCollector.emitAll(flow { UnitIconEmitter(list, imageLoader).emitIconified(this@flow) })
    }
}
