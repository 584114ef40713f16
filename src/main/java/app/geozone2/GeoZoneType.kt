/*
 * Models the four geozone shapes drawn on the map, and each shape keeps its source zone. Only the
 * point shape builds its own marker drawable. It tints a marker background with the zone's color,
 * loads the zone's icon through the image loader, and paints that icon in white onto the
 * background bitmap.
 */
package app.geozone2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.mplus.skif_ktz.R
import coil.request.SuccessResult
import geo.map.GeoPosition
import images.geoZoneIconRequest
import androidx.core.graphics.drawable.toBitmap
import ru.fennenia.skif.model.GeoZone

sealed interface GeoZoneType {
    data class Circle(
        val center: GeoPosition,
        val radius: Double,
        val geoZone: GeoZone
    ) : GeoZoneType

    data class Line(
        val points: List<GeoPosition>,
        val geoZone: GeoZone
    ) : GeoZoneType

    data class Polygon(
        val points: List<GeoPosition>,
        val geoZone: GeoZone
    ) : GeoZoneType

    data class Point(
        val position: GeoPosition,
        val geoZone: GeoZone,
        val icon: Drawable?
    ) : GeoZoneType {
        suspend fun getIcon(context: Context): Drawable? {
            // The zone's color key must parse as a color string such as #RRGGBB, or parseColor
            // throws.
            val colorInt = Color.parseColor(geoZone.color?.key)

            val background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_marker_big, context.theme)
                ?.apply { DrawableCompat.setTint(mutate(), colorInt) }
                ?: return null

            // The call suspends until the load finishes, and any result other than a success
            // yields null, so no marker is built.
            val svgDrawable = (coil.Coil.imageLoader(context).execute(geoZoneIconRequest(geoZone, context).build())
                    as? SuccessResult)?.drawable
                ?: return null

            val resources = context.resources

            // The icon is drawn in white straight onto the tinted marker background
            val mergedBitmap = background.toBitmap().apply {
                val overlay = svgDrawable.toBitmap()

                Canvas(this).run {
                    Paint().apply {
                        colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                    }.also {
                        // Example: a 100x120 background and a 40x40 icon give x = 30 and y = 28,
                        // which centers the icon horizontally and lifts it above the middle.
                        drawBitmap(
                            overlay,
                            (this@apply.width - overlay.width) * 0.5F,
                            (this@apply.height - overlay.height) * 0.35f,
                            it
                        )
                    }
                }
            }
            return BitmapDrawable(resources, mergedBitmap)
        }

    }
}
