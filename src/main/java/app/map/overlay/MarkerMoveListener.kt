/*
 * Follows a LatLng animation frame by frame, moving the marker to each value and, while the popup
 * is visible, recentering the map on it at unchanged zoom without animating.
 */
package app.map.overlay

import android.animation.ValueAnimator
import app.ui.tooltip.PopupBuilder
import com.google.android.gms.maps.model.LatLng
import geo.map.GeoPosition
import marker.MapMarker

class MarkerMoveListener(
    private val marker: MapMarker,
    private val builder: PopupBuilder,
    private val controller: OverlayManager,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (animator.isRunning) {
            val animatedValue = animator.animatedValue
            // The animator must produce LatLng values, or this cast throws ClassCastException.
            val latLon = animatedValue as LatLng
            marker.position = GeoPosition(latLon.latitude, latLon.longitude)

            if (builder.visible) {
                // Uses the position set just above, so the camera lands on this frame's point.
                controller.map.moveCamera(
                    lat = marker.position.lat,
                    lon = marker.position.lon,
                    zoom = controller.map.zoom,
                    animate = false
                )
            }
        }
    }
}
