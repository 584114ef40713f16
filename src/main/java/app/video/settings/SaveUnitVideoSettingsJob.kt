/*
 * Raises the view model's saving flag, stores the unit's recorder name, id and de-duplicated
 * channels through the video repository, and then calls the settings store's exit; the finally
 * block lowers the flag however the call ends.
 */
package app.video.settings

import app.result.unwrap
import kotlinx.coroutines.flow.update
import kotlin.collections.distinct
import ru.fennenia.skif.features.video_feature.presentation.settings.VideoSettingsViewModel
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.UnitVideoSettings

/** Saves the unit's video recorder settings while the progress flag is raised. */
internal suspend fun saveUnitVideoSettingsJob(
    viewModel: VideoSettingsViewModel,
    unit: SkifUnit,
    deviceName: String?,
    deviceId: String?,
    channels: List<String>
) {
    viewModel.saving.update { true }
    try {
        viewModel.videoRepository.saveVideoSettings(
            unit.id,
            UnitVideoSettings(deviceName, deviceId, channels.distinct())
        ).unwrap()
        // Reached only when the save and unwrap() return without throwing.
        viewModel.settingsStore.exit()
    } finally {
        viewModel.saving.update { false }
    }
}
