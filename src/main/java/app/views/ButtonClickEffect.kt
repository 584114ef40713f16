package app.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Gives the button a press effect: it shrinks slightly while pressed and springs back on release.
 * The touch is not consumed, so clicks are still delivered.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setupButtonClickEffect() {
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        false
    }
}
