/*
 * Click handler that sends RouterCommands.clearStack() to the fragment's main router with true as
 * navigate's second argument. The clicked view is only null-checked and is otherwise unused.
 */
package velrotix;

import android.view.View;

import app.commands.RouterCommands;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickLambda extends Lambda implements Function1 {
    public final VelroTixFragment fragment;

    public ButtonClickLambda(VelroTixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(((View)view), "it");
        this.fragment.getMainRouter().navigate(RouterCommands.clearStack(), true);
        return Unit.INSTANCE;
    }
}
