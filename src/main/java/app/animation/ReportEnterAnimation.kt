package app.animation

import android.view.Gravity
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet

/** A report screen comes in from the right (end) side, fading in as it slides. */
class ReportEnterAnimation : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(Slide(Gravity.END))
        addTransition(Fade(Fade.IN))
    }
}
