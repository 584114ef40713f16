/*
 * The binding factory for the page dialog. It binds FragmentTelraDorLayoutBinding to the
 * fragment's existing root view rather than inflating one, so requireView must succeed, which
 * means it can only run after the view has been created.
 */
package app.reports.table;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.FragmentTelraDorLayoutBinding;

public final class TelraDorBindingFactory extends Lambda implements Function1 {

    public TelraDorBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentTelraDorLayoutBinding.bind(fragment.requireView());
    }
}
