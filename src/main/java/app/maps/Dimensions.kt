@file:JvmName("Dimensions")

package app.maps

/** [dp] in pixels, the same conversion as `Int.dpToPx()`. */
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** This many dp in pixels, the same conversion as `Int.dpToPx()`. */
val Int.dpToPx: Int
    get() = this.dpToPx()
