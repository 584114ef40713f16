package analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import features.scanqr.ScanQrFragment

/**
 * Frame analyzer of the QR scan screen: decodes the QR code in each camera frame's luminance (Y)
 * plane with ZXing and hands the first code read to the screen ([ScanQrFragment.onCode]), once.
 */
class QrAnalyzer(private val fragment: ScanQrFragment) : ImageAnalysis.Analyzer {

    private val reader = QRCodeReader()

    // Set once a code has been handed on; later frames are only closed.
    @Volatile
    private var found = false

    override fun analyze(image: ImageProxy) {
        try {
            if (found) return
            // The Y plane's pixels are adjacent (pixel stride 1); rows may be padded (row stride).
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val luminance = ByteArray(plane.rowStride * image.height)
            buffer.get(luminance, 0, minOf(buffer.remaining(), luminance.size))
            val source = PlanarYUVLuminanceSource(luminance, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            val text = try {
                reader.decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (noCode: ReaderException) {
                return
            }
            found = true
            fragment.onCode(text)
        } finally {
            // Closing the frame lets CameraX deliver the next one.
            image.close()
        }
    }
}
