package app.video.settings

import androidx.lifecycle.viewModelScope
import coroutines.defaultContext
import kotlinx.coroutines.launch
import ru.fennenia.skif.features.video_feature.presentation.settings.VideoSettingsViewModel

/**
 * Saves the recorder type, recorder id and channels for the unit shown on the settings screen.
 * Does nothing while the unit is not loaded yet.
 */
fun VideoSettingsViewModel.saveUnitVideoSettings(deviceName: String?, deviceId: String?, channels: List<String>) {
    val unit = cams.value ?: return
    viewModelScope.launch(defaultContext()) {
        saveUnitVideoSettingsJob(this@saveUnitVideoSettings, unit, deviceName, deviceId, channels)
    }
}
