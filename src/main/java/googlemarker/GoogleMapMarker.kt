package googlemarker

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import geo.map.GeoPosition
import marker.MapMarker

/**
 * A Google map marker. onRemove runs after the marker left the map, so its owner can drop what it
 * keeps for it.
 */
class GoogleMapMarker(
    private val marker: Marker,
    private val onRemove: () -> Unit
) : MapMarker {
    override var position: GeoPosition
        get() = GeoPosition(marker.position.latitude, marker.position.longitude)
        set(value) {
            marker.position = LatLng(value.lat, value.lon)
        }

    /** A null drawable gives the SDK's default marker. */
    override fun setIcon(drawable: Drawable?) {
        val icon = if (drawable == null) {
            BitmapDescriptorFactory.defaultMarker()
        } else {
            BitmapDescriptorFactory.fromBitmap(drawable.toBitmap())
        }
        marker.setIcon(icon)
    }

    override fun setRotation(rotation: Float) {
        marker.rotation = rotation
    }

    override fun setAnchor(x: Float, y: Float) {
        marker.setAnchor(x, y)
    }

    override fun remove() {
        marker.remove()
        onRemove()
    }
}
