package ui

import android.content.res.Resources

/** Side of a chronology event marker icon on the map, in pixels (24dp). */
val eventIconSize: Int
    get() = (24 * Resources.getSystem().displayMetrics.density).toInt()
