/*
 * Holds a flag, starting true, for whether QR scanning is enabled.
 */
package ru.fennenia.skif.features.auth_feature.presentation.qr

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScanQrViewModel : ViewModel() {
    /**
     * Writable only from this module.
     */
    internal val enabledState = MutableStateFlow(true)
    /**
     * Screens observe this read-only view of the flag.
     */
    val enabled = enabledState.asStateFlow()
}
