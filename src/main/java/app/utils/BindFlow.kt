package app.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.map.overlay.OverlayManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import l2.bind

/**
 * Draws on the manager with every value of the flow while its lifecycle owner is started; block
 * gets the manager and the value. See OverlayManager.bind for what override does.
 */
fun <T> bindFlow(
    manager: OverlayManager,
    flow: Flow<T>,
    override: Boolean,
    block: suspend (OverlayManager, T) -> Unit
): Job = manager.bind(flow, override) { value -> block(this, value) }

/** The drawable as a bitmap of its intrinsic size (a bitmap drawable gives its own bitmap). */
fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
