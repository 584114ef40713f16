package shape

import app.map.overlay2.Shape

/**
 * Shapes that are drawn together into one ground-overlay bitmap (see
 * app.map.overlay.OverlayManager.updateOverlays).
 */
class OverlayGroup {
    @JvmField
    val objects: ArrayList<Shape> = ArrayList()

    fun add(shape: Shape) {
        objects.add(shape)
    }

    override fun toString(): String = "OverlayGroup(objects=$objects)"
}
