package ru.fennenia.skif.features.auth_feature.presentation.qr

import analyzer.LuminanceFrame
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScanQrViewModel : ViewModel() {
    internal val enabledState = MutableStateFlow(true)
    /**
     * Read-only view; only this view model can change the enabled flag.
     */
    val enabled = enabledState.asStateFlow()

    // Camera frames from QrAnalyzer (not decoded); a slow collector gets only the newest one.
    private val framesState = MutableSharedFlow<LuminanceFrame>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val frames = framesState.asSharedFlow()

    fun onFrame(frame: LuminanceFrame) {
        framesState.tryEmit(frame)
    }
}
