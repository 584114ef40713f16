/*
 * Singleton used by the sort list's adapter delegate to get the inflater that TelraDorInflater
 * then uses for each new row.
 */
package telrador;

import android.view.LayoutInflater;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the layout inflater of the parent's context.
 */
public final class ParentInflaterFactory extends Lambda implements Function1 {
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory();

    @Override
    public final Object invoke(Object p1) {
        // The inflater comes from the parent's context, so rows inflate with that context's theme.
        return LayoutInflater.from(((ViewGroup) p1).getContext());
    }

    public ParentInflaterFactory() {
        super(1);
    }
}
