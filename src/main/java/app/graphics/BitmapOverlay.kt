package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A copy of this marker background with icon drawn over it, centred on the square of side
 * width at the bottom of the background (the round part of a pin). For a 40x60 background and a
 * 20x20 icon the icon is drawn at (10, 30), so its centre lands at (20, 40).
 */
fun Bitmap.overlay(icon: Bitmap): Bitmap {
    val result = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(this, 0f, 0f, null)
    canvas.drawBitmap(
        icon,
        (width - icon.width) * 0.5f,
        width * 0.5f + (height - width) - icon.height * 0.5f,
        null
    )
    return result
}
