/*
 * Returns a LayoutInflater built from the parent's context, so views inflated with it use the
 * parent's theme.
 */
package app.auth.flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupFactory extends Lambda implements Function1 {
    /**
     * Shared singleton, since the lambda captures nothing.
     */
    public static final ViewGroupFactory instance = new ViewGroupFactory();

    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public ViewGroupFactory() {
        super(1);
    }
}
