package transition

import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis

/**
 * Sets a fragment's enter, exit, reenter and return transitions to one Material motion pattern
 * with one duration. Build it with [Builder] and call [apply] before the fragment transaction
 * is committed.
 */
class FragmentTransition(builder: Builder) {

    private val fragment: Fragment = builder.fragment
    private val duration: Long = builder.duration
    private val animation: TransitionAnimation = builder.animation

    class Builder(@JvmField val fragment: Fragment) {
        /** Duration of each transition in milliseconds. */
        @JvmField
        var duration: Long = 300L

        @JvmField
        var animation: TransitionAnimation = TransitionAnimation.FadeThrough
    }

    fun apply() {
        when (animation) {
            TransitionAnimation.FadeThrough -> {
                fragment.enterTransition = MaterialFadeThrough().setDuration(duration)
                fragment.exitTransition = MaterialFadeThrough().setDuration(duration)
                fragment.reenterTransition = MaterialFadeThrough().setDuration(duration)
                fragment.returnTransition = MaterialFadeThrough().setDuration(duration)
            }
            TransitionAnimation.SharedAxisXForward -> {
                // Going forward the screens move to the left; going back (reenter, return) they
                // move to the right.
                fragment.enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).setDuration(duration)
                fragment.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).setDuration(duration)
                fragment.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).setDuration(duration)
                fragment.returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).setDuration(duration)
            }
        }
    }
}
