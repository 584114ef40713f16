/*
 * Turns a parent view group into a LayoutInflater built from that group's context, so inflated
 * rows pick up the parent's theme.
 */
package app.chartbutton;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Lambda;

public final class ViewGroupBindingParent extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final ViewGroupBindingParent INSTANCE = new ViewGroupBindingParent();

    public ViewGroupBindingParent() {
        super(1);
    }

    // Returns the layout inflater of the parent's context.
    @Override
    public final Object invoke(Object viewGroup) {
        return LayoutInflater.from(((ViewGroup) viewGroup).getContext());
    }
}
