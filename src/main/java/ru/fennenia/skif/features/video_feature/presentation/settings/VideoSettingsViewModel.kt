/*
 * Holds the video settings of the unit named by the "unit_id_param" argument as a StateFlow, next
 * to a flag for saving in progress.
 */
package ru.fennenia.skif.features.video_feature.presentation.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import navigation2.DetailsNavigator
import app.video.settings2.VideoSettingsRemote

class VideoSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    videoRepository: VideoSettingsRemote,
    val settingsStore: DetailsNavigator
) : ViewModel() {

    val videoRepository = videoRepository

    /**
     * A missing "unit_id_param" throws while the view model is being built; the flow is null until
     * findUnit first emits and stays active only while collected.
     */
    val cams = videoRepository.findUnit(
        savedStateHandle
            .get<String>("unit_id_param")
            ?: throw IllegalArgumentException("Required value was null.")
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * True while the settings are being saved, exposed read-only through savingState.
     */
    val saving = MutableStateFlow(false)
    val savingState = saving.asStateFlow()
}
