/*
 * Waits for the CameraX provider, picks a lens and binds a preview and a QR-analysing image stream
 * to the fragment's view lifecycle. The preview draws into binding.preview, and QrAnalyzer
 * receives frames on cameraExecutor. After the bind attempt, whether it worked or was only logged,
 * boundCoroutine runs in the view model's scope. With no camera at all the function returns early,
 * so nothing is bound or launched.
 */
package features.scanqr

import analyzer.QrAnalyzer
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.concurrent.futures.await
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal suspend fun ScanQrFragment.setCameraCoroutine() {
        val provider = cameraProviderFuture.await()

        // hasCamera can throw IllegalArgumentException; that case counts as the lens being absent.
        val frontAvailable = with(CameraSelector.DEFAULT_FRONT_CAMERA) {
            try {
                provider.hasCamera(this)
            } catch (e: IllegalArgumentException) {
                false
            }
        }
        val backAvailable = with(CameraSelector.DEFAULT_BACK_CAMERA) {
            try {
                provider.hasCamera(this)
            } catch (e: IllegalArgumentException) {
                false
            }
        }

        val previewUseCase = Preview.Builder()
                .build()

        // Prefer the back camera, fall back to the front one, give up if neither exists
        val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(
                        when {
                            backAvailable -> CameraSelector.LENS_FACING_BACK
                            frontAvailable -> CameraSelector.LENS_FACING_FRONT
                            else -> return
                        }
                )
                .build()

        previewUseCase.setSurfaceProvider(binding.preview.surfaceProvider)

        // KEEP_ONLY_LATEST drops frames that arrive while QrAnalyzer is still busy, so analysis
        // always gets the newest frame.
        val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

        imageAnalysis.setAnalyzer(cameraExecutor, QrAnalyzer(this))

        try {
            provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, previewUseCase, imageAnalysis)
        } catch (t: Throwable) {
            logcat(LogPriority.DEBUG) { t.asLog() }
        }

        with(viewModel) {
            viewModelScope.launch { boundCoroutine() }
        }
    }
