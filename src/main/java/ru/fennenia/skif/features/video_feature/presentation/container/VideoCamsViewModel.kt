/*
 * Exposes the unit named by the "unit_id_param" argument as a StateFlow, with its cameras sorted
 * by numeric stream.
 */
package ru.fennenia.skif.features.video_feature.presentation.container

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.video.settings2.VideoSettingsRemote

class VideoCamsViewModel(
    savedStateHandle: SavedStateHandle,
    videoRepository: VideoSettingsRemote
) : ViewModel() {

    /**
     * Streams that aren't numbers sort first, so "10", "2", "x" become "x", "2", "10"; the value
     * stays null until the first emission.
     */
    val videos = videoRepository.findUnit(savedStateHandle.get<String>("unit_id_param").orEmpty())
        .map {
            // cameras ordered by their stream number
            it?.copy(
                videos = it.videos?.sortedBy { video -> video.stream.toIntOrNull() }
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
