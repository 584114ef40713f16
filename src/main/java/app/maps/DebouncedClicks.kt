package app.maps

import android.view.View

/**
 * [setOnDebouncedClickListener] for actions written as plain function objects (for example Java
 * Function1 implementations whose result is ignored).
 */
@JvmName("setOnDebouncedClickListenerAny")
fun View.setOnDebouncedClickListener(intervalInMillis: Long, action: Function1<View, Any?>) {
    val unitAction: (View) -> Unit = { view -> action(view) }
    setOnDebouncedClickListener(intervalInMillis, unitAction)
}
