package iconify

import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.ImageRequest
import ru.fennenia.skif.application.Application
import ru.fennenia.skif.model.Notification

/** Side of a unit icon on the map, in pixels (24 dp). */
val iconSizePx: Int
    get() = UnitIconsKt.iconSizePx

/** The SVG file name of a unit icon key: the key without its last "_..." part, plus ".svg". */
fun buildSvgFileName(key: String?): String = UnitIconsKt.buildSvgFileName(key)

/**
 * The icon key of a notification: its template type key with '-' replaced by '_' (the form the
 * icon files and drawables are named in). Null when the notification has no template type.
 */
val Notification.iconKey: String?
    get() = templateTypeKey?.replace('-', '_')

/**
 * Loads the notification icon of the given key (notification_icons/<key>.svg) through the image
 * loader, cached under the key. Null when it cannot be loaded.
 */
suspend fun loadIcon(key: String, imageLoader: ImageLoader): Drawable? =
    imageLoader.execute(
        ImageRequest.Builder(Application.appContext)
            .data("https://dev.example/static/notification_icons/$key.svg")
            .size(iconSizePx, iconSizePx)
            .diskCacheKey(key)
            .memoryCacheKey(key)
            .build()
    ).drawable
