package builder

import android.graphics.drawable.Drawable
import geo.map.GeoPosition

/**
 * What one marker of an overlay layer looks like. payload identifies the marker between redraws:
 * a marker drawn again with the same payload is moved (animated when animate is set) instead of
 * being replaced. entity and position are other names of payload and imageSource.
 */
class MarkerBuilder {
    var payload: Any? = null
    var entity: Any?
        get() = payload
        set(value) {
            payload = value
        }

    /** Where the marker stands; a marker without a position is not drawn. */
    var imageSource: GeoPosition? = null
    var position: GeoPosition?
        get() = imageSource
        set(value) {
            imageSource = value
        }

    /** Text shown next to the marker on maps that show labels. */
    var label: String? = null
    var rotation: Float? = null
    var alpha: Float? = null

    var anchorX: Float = 0.5f
    var anchorY: Float = 1f

    /** Move to a new position over duration milliseconds instead of jumping there. */
    var animate: Boolean = false
    var duration: Long? = null

    /** While set, the camera follows the marker as it moves. */
    var visible: Boolean = false

    /** The text the drawable shows, when it shows one. */
    var text: String? = null
    var drawableProvider: (() -> Any?)? = null

    /** Whether the marker is drawn at all at the time the layer is drawn. */
    var shouldShow: () -> Boolean = { true }

    fun anchor(x: Float, y: Float) {
        anchorX = x
        anchorY = y
    }

    fun setAnchor(x: Float, y: Float) = anchor(x, y)

    fun setDrawable(text: String?, provider: () -> Any?) {
        this.text = text
        drawableProvider = provider
    }

    fun provider(text: String?, provider: () -> Any?) = setDrawable(text, provider)

    /** predicate decides at draw time whether the marker is drawn (a true result draws it). */
    fun isVisible(predicate: () -> Any?) {
        shouldShow = { predicate() == true }
    }

    /** The icon, or null for the map's default marker icon. */
    fun createDrawable(): Drawable? = drawableProvider?.invoke() as? Drawable

    override fun toString(): String = "MarkerBuilder(payload=$payload, position=$imageSource)"
}
