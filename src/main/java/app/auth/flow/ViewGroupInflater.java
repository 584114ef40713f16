/*
 * Gives back a LayoutInflater made from the parent view's context, so rows inflated with it follow
 * that context's theme.
 */
package app.auth.flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflater extends Lambda implements Function1 {
    /**
     * One instance serves every call because no state is captured.
     */
    public static final ViewGroupInflater instance = new ViewGroupInflater();

    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public ViewGroupInflater() {
        super(1);
    }
}
