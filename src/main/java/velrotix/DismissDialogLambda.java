/*
 * Runs with a Dialog as its receiver. It dismisses the dialog, then sends two screens to the main
 * router in one call. BlockedCompanyClickLambda hands it to BlockedCompanyDialog.
 */
package velrotix;

import android.app.Dialog;

import app.commands.RouterCommands;
import app.navigation.ScreenFactoryAdapterCreator;
import com.github.terrakok.cicerone.Screen;
import app.router.RouterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class DismissDialogLambda extends Lambda implements Function1 {
    public final VelroTixFragment fragment;

    public DismissDialogLambda(VelroTixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object dialog) {
        Intrinsics.checkNotNullParameter(((Dialog)dialog), "$this$$receiver");
        ((Dialog)dialog).dismiss();
        // The array order puts clearStack first and the fragment screen built by
        // ScreenFactoryAdapterCreator(2) second.
        RouterKt.navigateAll(this.fragment.getMainRouter(), new Screen[]{RouterCommands.clearStack(), FragmentScreen.Companion.invoke(null, true, new ScreenFactoryAdapterCreator(2))});
        return Unit.INSTANCE;
    }
}
