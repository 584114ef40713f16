/*
 * Re-emits every unit from the upstream flow after filling its video settings from the custom
 * fields; a null unit passes through as null.
 */
package app.video.settings2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.SkifUnit

/**
 * Fills each unit's video settings (device name, device id, cameras) from its custom fields.
 */
@Suppress("unused")
class VideoUnitFlow(
    val upstream: Flow<SkifUnit?>
) : Flow<SkifUnit?> {

    override suspend fun collect(collector: FlowCollector<SkifUnit?>) {
        upstream.collect { unit ->
            var deviceName: String? = null
            var deviceId: String? = null
            // Defaults to an empty list, so a non-null unit with no cameras field still ends up
            // with empty cameras.
            var cameras = emptyList<String>()
            // If a key repeats, the later field wins; a cameras value of "a,,b" gives ["a", "b"].
            unit?.customFields?.forEach { field ->
                when (field.key) {
                    "video_device_name" -> deviceName = field.value
                    "video_device_id" -> deviceId = field.value
                    "video_cameras" -> field.value?.let { value ->
                        cameras = value.split(",").filter { it.isNotBlank() }
                    }
                }
            }
            // Sets the values on the emitted object itself.
            unit?.apply {
                videoDeviceName = deviceName
                videoDeviceId = deviceId
                videoCameras = cameras
            }
            collector.emit(unit)
        }
    }
}
