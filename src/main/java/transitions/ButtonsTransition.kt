package transitions

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

/**
 * The map buttons over a bottom sheet appearing and disappearing: they fade in or out while the
 * views around them move to their new places, both at once.
 */
class ButtonsTransition : TransitionSet() {
    init {
        setOrdering(ORDERING_TOGETHER)
        addTransition(Fade())
        addTransition(ChangeBounds())
    }
}
