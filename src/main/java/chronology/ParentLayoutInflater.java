/*
 * Stateless function that returns a LayoutInflater built from the parent view's context. It is
 * shared through a single instance.
 */
package chronology;

import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;
import kotlin.jvm.internal.Lambda;

public final class ParentLayoutInflater extends Lambda<Object> implements Function1<ViewGroup, Object> {
    public static final ParentLayoutInflater instance = new ParentLayoutInflater();

    public ParentLayoutInflater() {
        super(1);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        // Using the parent's context gives inflated views the parent's theme.
        return android.view.LayoutInflater.from(parent.getContext());
    }
}
