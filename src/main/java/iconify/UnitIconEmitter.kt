/*
 * Emits a unit list twice: once at once, then after each unit's icon has been fetched through
 * Coil. UnitIconMapper groups units by icon key, fetches one image per distinct key in parallel
 * within the caller's scope, and assigns the resulting drawable to every unit with that key. Units
 * without an icon share the null key.
 */
package iconify

import coil.ImageLoader
import coil.request.ImageRequest
import com.mplus.skif_ktz.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.application.Application
import ru.fennenia.skif.model.SkifUnit

class UnitIconEmitter(
    private val list: List<SkifUnit>,
    private val imageLoader: ImageLoader
) {
    suspend fun emitIconified(flowCollector: FlowCollector<List<SkifUnit>>) {
        flowCollector.emit(list)
        if (list.isEmpty()) return

        // The mapped list is emitted only after every request finishes; a failure thrown here
        // cancels pending requests and skips this emission.
        coroutineScope { UnitIconMapper(list, imageLoader).run(this) }.toList().let { flowCollector.emit(it) }
    }

    class UnitIconMapper(
        private val list: List<SkifUnit>,
        private val imageLoader: ImageLoader
    ) {
        // We load only uniques keys from this values.
        // Then we distribute received values to units with same icon key.
        suspend fun run(scope: CoroutineScope): List<SkifUnit> {
            val keys = HashSet<String?>()
            // Keys car, truck, car give two requests; all three units are updated from the
            // resulting map.
            return list.filter { keys.add(it.icon?.key) }
                .map { scope.async { UnitIconLoader(it, imageLoader).load() } }
                .awaitAll().toMap().let { valuesMap ->
                    list.map {
                        val name = it.icon?.key
                        // The map holds Coil results, so the drawable is read from the result for
                        // this unit's key.
                        it.iconDrawable = valuesMap[name]?.drawable
                        it
                    }
                }
        }

        class UnitIconLoader(
            private val unit: SkifUnit,
            private val imageLoader: ImageLoader
        ) {
            /**
             * The request is built from buildSvgFileName's output, which also serves as the disk
             * and memory cache key, so units sharing that name reuse the cached image. Width and
             * height are both iconSizePx, and default_unit_icon is the placeholder.
             */
            suspend fun load() = unit.icon?.key to
                    buildSvgFileName(unit.icon?.key).let { icon2 ->
                        imageLoader.execute(
                            ImageRequest.Builder(Application.appContext)
                                .data("https://dev.example/static/car_icon-new/mobile/$icon2")
                                .placeholder(R.drawable.default_unit_icon)
                                .size(iconSizePx, iconSizePx)
                                .diskCacheKey(icon2)
                                .memoryCacheKey(icon2)
                                .build()
                        )
                    }
        }
    }
}
