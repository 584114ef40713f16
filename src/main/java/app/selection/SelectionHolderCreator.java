/*
 * Supplies the selection delegate with a LayoutInflater, using the parent ViewGroup's context.
 */
package app.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SelectionHolderCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SelectionHolderCreator INSTANCE = new SelectionHolderCreator();

    public SelectionHolderCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        // The inflater is taken from the parent's context so rows follow the hosting list's theme.
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
