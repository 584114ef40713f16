package app.icons

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import iconify.buildSvgFileName
import iconify.iconSizePx

/** Where the unit icons of the given keys are served (the same set the unit list and map use). */
private const val ICONS_BASE_URL = "https://dev.tracker.example/static/car_icon-new/mobile/"

/**
 * Loads the icon of the given key and shows it at the start of this text, at the unit icon size.
 * The returned handle cancels the load (for a recycled row); a failed load leaves the text as is.
 */
fun TextView.loadIcon(key: String): Disposable {
    val request = ImageRequest.Builder(context)
        .data(ICONS_BASE_URL + buildSvgFileName(key))
        .size(iconSizePx, iconSizePx)
        .target { drawable: Drawable ->
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, drawable, null, null, null)
        }
        .build()
    return context.imageLoader.enqueue(request)
}
