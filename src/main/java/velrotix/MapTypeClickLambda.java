/*
 * Click handler that shows a new MapTypeFragment on the fragment's child fragment manager. A fresh
 * instance is built on every click.
 */
package velrotix;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import maptype.MapTypeFragment;

public final class MapTypeClickLambda extends Lambda implements Function1 {
    public final VelroTixFragment fragment;

    public MapTypeClickLambda(VelroTixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(((View)view), "it");
        // The tag MapTypeFragment lets that fragment be found by name in the child fragment
        // manager.
        new MapTypeFragment().show(this.fragment.getChildFragmentManager(), "MapTypeFragment");
        return Unit.INSTANCE;
    }
}
