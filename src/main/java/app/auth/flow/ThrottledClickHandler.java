/*
 * Turns a no-argument action into the one-argument View handler a click listener takes. The
 * clicked view is only null-checked.
 */
package app.auth.flow;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrottledClickHandler extends Lambda implements Function1 {
    public final kotlin.jvm.functions.Function0<Unit> onClick;

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The action runs directly on each call. Any limiting of repeated clicks is done by
        // whatever registers this handler.
        this.onClick.invoke();
        return Unit.INSTANCE;
    }

    public ThrottledClickHandler(kotlin.jvm.functions.Function0<Unit> function0) {
        super(1);
        this.onClick = function0;
    }
}
