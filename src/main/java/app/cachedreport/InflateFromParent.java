/*
 * Supplies the LayoutInflater for a row by taking it from the parent view's context. One shared
 * instance serves every delegate.
 */
package app.cachedreport;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

public final class InflateFromParent extends Lambda implements Function1 {
    public static final InflateFromParent INSTANCE = new InflateFromParent();

    public InflateFromParent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return LayoutInflater.from(viewGroup.getContext());
    }
}
