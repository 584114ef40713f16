package app.transition

import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import android.view.Gravity

/** The finance dashboard entering: it slides in from the end while fading in. */
class DashboardSettings : TransitionSet() {
    init {
        setOrdering(ORDERING_TOGETHER)
        addTransition(Slide(Gravity.END))
        addTransition(Fade(Fade.IN))
    }
}
