/*
 * Click callback for the terminal screen. It checks that the argument is a non-null View, then
 * asks the fragment's view model router to navigate to a FragmentScreen built around a
 * MainFragmentFactory. It always returns Unit.
 */
package app.terminal;

import android.view.View;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import main.MainFragmentFactory;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that sends a navigation command through the view model's router
 */
public final class OnViewClickAction extends Lambda implements Function1 {
    public final TerminalMainFragment this$0;

    public OnViewClickAction(TerminalMainFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast fails for any argument that is not a View, before any navigation starts.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        TerminalMainFragment fragment = this.this$0;
        // A new screen and factory are created on every click; the same true flag is passed to
        // both the screen and navigate.
        fragment.getViewModel().getRouter().navigate(FragmentScreen.Companion.invoke(null, true, new MainFragmentFactory(12)), true);
        return Unit.INSTANCE;
    }
}
