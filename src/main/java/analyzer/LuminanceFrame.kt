package analyzer

/**
 * One camera frame's luminance plane: [width] x [height] bytes, row after row without padding;
 * [rotationDegrees] is how far the frame must be turned clockwise to stand upright.
 */
class LuminanceFrame(
    val luminance: ByteArray,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int
)
