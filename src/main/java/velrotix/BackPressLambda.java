/*
 * Click handler that hands a back press to the fragment's host activity. requireActivity throws
 * IllegalStateException when the fragment is not attached, so the handler must only run while
 * attached.
 */
package velrotix;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressLambda extends Lambda implements Function1 {
    public final VelroTixFragment fragment;

    public BackPressLambda(VelroTixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(((View)view), "it");
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
