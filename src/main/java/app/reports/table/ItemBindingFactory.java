/*
 * A singleton lambda that gets a LayoutInflater from a parent ViewGroup's context. The page-row
 * delegate in TelraDorDialogFragment uses it to obtain the inflater for its rows.
 */
package app.reports.table;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Lambda;

public final class ItemBindingFactory extends Lambda implements Function1 {

    public static final ItemBindingFactory INSTANCE = new ItemBindingFactory();

    public ItemBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
