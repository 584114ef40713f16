/*
 * Fragment navigator for the new-command flow that places screens into
 * fragment_new_command_container, using the given child FragmentManager and its fragment factory.
 * Before each transaction it sets a transition on the incoming and the outgoing fragment, both
 * with duration 300 and the SharedAxisXForward animation.
 */
package app.commands.newcommand;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.Intrinsics;
import navigation.FragmentNavigator;
import transition.FragmentTransition;
import transition.TransitionAnimation;

public final class SharedAxisFragmentCallbacks extends FragmentNavigator {
    @Override
    public final void prepareTransaction(FragmentTransaction transaction, Fragment from, Fragment to) {
        // Each side is configured only when present; a null fragment gets no transition.
        if (to != null) {
            FragmentTransition.Builder builder = new FragmentTransition.Builder(to);
            builder.duration = 300L;
            TransitionAnimation animation = TransitionAnimation.SharedAxisXForward;
            Intrinsics.checkNotNullParameter(animation, "value");
            builder.animation = animation;
            new FragmentTransition(builder).apply();
        }
        if (from != null) {
            FragmentTransition.Builder builder2 = new FragmentTransition.Builder(from);
            builder2.duration = 300L;
            TransitionAnimation animation2 = TransitionAnimation.SharedAxisXForward;
            Intrinsics.checkNotNullParameter(animation2, "value");
            builder2.animation = animation2;
            new FragmentTransition(builder2).apply();
        }
    }

    public SharedAxisFragmentCallbacks(FragmentActivity activity, FragmentManager childFragmentManager) {
        // The container id fixes where screens are placed, and the child manager's own factory
        // creates the fragments.
        super(activity, R.id.fragment_new_command_container, childFragmentManager, childFragmentManager.getFragmentFactory());
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    }
}
