/*
 * Sets the ScanQrViewModel's enabledState to false when called from a coroutine.
 */
package features.scanqr

import ru.fennenia.skif.features.auth_feature.presentation.qr.ScanQrViewModel

internal suspend fun ScanQrViewModel.boundCoroutine() {
        enabledState.value = false
    }
