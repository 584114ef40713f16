/*
 * Click handler that navigates the fragment's main router to a fragment screen, passing null and
 * true to FragmentScreen and true to navigate. Unlike DismissDialogLambda, it sends no clearStack
 * before the screen.
 */
package velrotix;

import android.view.View;

import app.navigation.ScreenFactoryAdapterCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class ReloadClickLambda extends Lambda implements Function1 {
    public final VelroTixFragment fragment;

    public ReloadClickLambda(VelroTixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(((View)view), "it");
        // Opens the screen from ScreenFactoryAdapterCreator(0); DismissDialogLambda uses the same adapter
        // with 2.
        this.fragment.getMainRouter().navigate(FragmentScreen.Companion.invoke(null, true, new ScreenFactoryAdapterCreator(0)), true);
        return Unit.INSTANCE;
    }
}
