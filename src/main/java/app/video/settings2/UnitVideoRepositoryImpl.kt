/*
 * Saves a unit's video settings to the server as custom fields and observes a unit from the local
 * database. A successful patch returns the server's unit, which is written to the local database.
 * findUnit reads from that database and wraps the stream in VideoUnitFlow, which fills the video
 * settings from the custom fields. When a unit has a cameras field but no stored videos, it
 * fetches the videos in the given scope and writes them back through the unit repository.
 */
package app.video.settings2

import app.data.api.RemoteDataSource
import app.data.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.CustomField
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.PatchUnitRequest
import ru.fennenia.skif.model.UnitFromServer
import ru.fennenia.skif.model.UnitVideoSettings
import ru.fennenia.skif.model.VideosRequest

@Suppress("unused")
class UnitVideoRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val appDatabase: LocalAppDatabase,
    private val scope: CoroutineScope
) : VideoSettingsRemote {

    override suspend fun saveVideoSettings(
        id: String,
        settings: UnitVideoSettings
    ): Result<UnitFromServer> {
        // Only settings that are non-null become fields, so a null setting is left out of the
        // patch.
        val fields = mutableListOf<CustomField>()
        settings.videoDeviceName?.let { fields.add(CustomField("video_device_name", value = it)) }
        settings.videoDeviceId?.let { fields.add(CustomField("video_device_id", value = it)) }
        settings.videoCameras?.let {
            // Cameras are joined with commas, so ["a", "b"] is sent as "a,b"; VideoUnitFlow splits
            // that value back into a list.
            fields.add(CustomField("video_cameras", value = it.joinToString(",")))
        }
        val patch = PatchUnitRequest(fields)
        val result = remoteDataSource.api.patchUnit(id, patch)
        // The local copy is updated only on success; a failure result is returned to the caller
        // without touching the database.
        if (result is Result.Success) {
            appDatabase.unitRepository().insertUnit(result.data)
        }
        return result
    }

    override fun findUnit(id: String): VideoUnitFlow {
        val upstream = appDatabase.unitRepository().observeUnit(id).onEach { unit ->
            // Load the videos in the background when cameras are configured but no videos are stored yet
            if (unit?.videos.isNullOrEmpty()) {
                val cameras = unit?.customFields?.firstOrNull { it.key == "video_cameras" }?.value
                if (!cameras.isNullOrBlank()) {
                    // The fetch runs in the injected scope rather than in the collector, so each
                    // matching emission launches its own request.
                    scope.launch {
                        val videosResult = remoteDataSource.api.fetchVideos(
                            VideosRequest(listOf(IdHolder(id)))
                        )
                        if (videosResult is Result.Success) {
                            // A failed fetch is dropped, so nothing is saved for it.
                            appDatabase.unitRepository().saveUnitVideos(id, videosResult.data)
                        }
                    }
                }
            }
        }
        return VideoUnitFlow(upstream)
    }
}
