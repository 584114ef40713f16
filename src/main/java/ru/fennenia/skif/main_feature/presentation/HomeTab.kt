package ru.fennenia.skif.main_feature.presentation

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The home (map) tab of the main screen. The main screen reports each return to it, and the home
 * screen can react through [selections] (for example to refresh what it shows).
 */
class HomeTab {
    private val _selections = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Emits once each time the home tab becomes the current screen again. */
    val selections: SharedFlow<Unit> = _selections.asSharedFlow()

    /** The home tab became the current screen. Never suspends; a pending emission is replaced. */
    fun onSelected() {
        _selections.tryEmit(Unit)
    }
}
