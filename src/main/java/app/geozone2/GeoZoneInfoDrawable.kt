/*
 * Builds a bitmap label that shows a geozone's name. Each invoke inflates a fresh text view,
 * renders it through an icon generator and wraps the resulting bitmap with the context's
 * resources.
 */
package app.geozone2

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.TextView
import app.geozone2.GeoZoneRender.GeoZoneData
import app.map.overlay.MapScope
import com.mplus.skif_ktz.R
import com.google.maps.android.ui.IconGenerator

internal class GeoZoneInfoDrawable(
    private val mapScope: MapScope,
    private val geozone: GeoZoneData,
) : () -> BitmapDrawable {

    override fun invoke(): BitmapDrawable {
        val resources = mapScope.context.resources

        val balloonMarkerBitmap = IconGenerator(mapScope.context).apply {
            val infoText = LayoutInflater.from(mapScope.context).inflate(R.layout.info_text, null) as TextView
            infoText.text = geozone.geoZone.name
            // Clearing the background leaves only the text, without the generator's default
            // balloon frame.
            setBackground(null)
            setContentView(infoText)
        }.makeIcon().let {
            BitmapDrawable(resources, it)
        }

        return balloonMarkerBitmap
    }
}
