package analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import features.scanqr.ScanQrFragment

/**
 * Frame analyzer of the QR scan screen. It does NOT decode QR codes: no QR decoding library is in
 * the build. It copies the luminance (Y) plane of each camera frame, the input a QR decoder reads,
 * into a [LuminanceFrame] and hands it to the screen's view model (ScanQrViewModel.onFrame);
 * decoding must be added there once a decoder is available.
 */
class QrAnalyzer(fragment: ScanQrFragment) : ImageAnalysis.Analyzer {

    // Taken on the main thread when the camera is set up; analyze runs on the camera executor.
    private val viewModel = fragment.viewModel

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val width = image.width
            val height = image.height
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride
            val luminance = ByteArray(width * height)
            // Rows may be padded (rowStride > width) and pixels spaced (pixelStride > 1).
            for (row in 0 until height) {
                val rowStart = row * rowStride
                if (pixelStride == 1) {
                    buffer.position(rowStart)
                    buffer.get(luminance, row * width, width)
                } else {
                    for (col in 0 until width) {
                        luminance[row * width + col] = buffer.get(rowStart + col * pixelStride)
                    }
                }
            }
            viewModel.onFrame(LuminanceFrame(luminance, width, height, image.imageInfo.rotationDegrees))
        } finally {
            // Closing the frame lets CameraX deliver the next one.
            image.close()
        }
    }
}
