/*
 * Back-stack listener that writes a debug log line each time the child fragment stack of the held
 * NewCommandFlowFragment changes, listing the current child fragments and the number of back-stack
 * entries.
 */
package app.commands.newcommand;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BackStackLogger implements FragmentManager.OnBackStackChangedListener {
    public final NewCommandFlowFragment fragment;

    public BackStackLogger(NewCommandFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        NewCommandFlowFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = NewCommandFlowFragment.bindingDelegates;
        // Throws if the fragment field is null, so the listener has to be built with a non-null
        // fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.d("fatal_error", "navigation " + fragment.getChildFragmentManager().getFragments() + "        " + fragment.getChildFragmentManager().getBackStackEntryCount());
    }
}
