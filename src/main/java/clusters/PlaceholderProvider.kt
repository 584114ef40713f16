package clusters

import android.graphics.drawable.Drawable

/** Gives the icon of a cluster; null keeps the map's default cluster icon. */
typealias PlaceholderProvider = () -> Drawable?
