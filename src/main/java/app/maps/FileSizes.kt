package app.maps

import android.content.Context

/** The size in bytes as text with a kb, mb or gb unit (see [formatFileSize]). */
fun Context.formatFileSize(size: Long): String = formatFileSize(this, size)
