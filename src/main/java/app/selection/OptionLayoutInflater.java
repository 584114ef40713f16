/*
 * Inflates the simple option row binding for the adapter delegate, from the inflater and parent
 * ViewGroup it is given.
 */
package app.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;

public final class OptionLayoutInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OptionLayoutInflater INSTANCE = new OptionLayoutInflater();

    public OptionLayoutInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // attachToParent is false because the RecyclerView adds row views itself; the parent only
        // supplies layout params.
        return ItemSimpleOptionBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, false);
    }
}
