package utils

import android.view.View
import app.maps.setOnDebouncedClickListener as setOnIntervalClickListener

/**
 * [action] runs for a click only when at least [delayMillis] have passed since the last accepted
 * click (the first click always passes).
 */
fun View.setOnDebouncedClickListener(delayMillis: Long, action: (View) -> Unit) =
    setOnIntervalClickListener(delayMillis, action)
