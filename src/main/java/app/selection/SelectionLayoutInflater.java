/*
 * Inflates the selection row binding for the adapter delegate, from the inflater and parent
 * ViewGroup it is given.
 */
package app.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ru.fennenia.skif.databinding.SelectionLayoutItemBinding;

public final class SelectionLayoutInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SelectionLayoutInflater INSTANCE = new SelectionLayoutInflater();

    public SelectionLayoutInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // attachToParent is false because the RecyclerView attaches row views itself; the parent
        // only supplies layout params.
        return SelectionLayoutItemBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, false);
    }
}
