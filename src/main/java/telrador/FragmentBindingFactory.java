/*
 * Builds the fragment's view binding from its existing view; TelraDorDialogFragment hands this
 * factory to its view-binding delegate.
 */
package telrador;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.FragmentTelraDorLayoutBinding;

public final class FragmentBindingFactory extends Lambda implements Function1 {
    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public final FragmentTelraDorLayoutBinding invoke(Object p1) {
        Fragment fragment = (Fragment) p1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so the binding
        // is usable only while the view exists.
        return FragmentTelraDorLayoutBinding.bind(fragment.requireView());
    }
}
