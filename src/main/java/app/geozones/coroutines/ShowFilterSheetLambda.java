/*
 * A click handler that opens a new filter bottom sheet under a fixed tag; the clicked view is only
 * checked for null.
 */
package app.geozones.coroutines;

import android.view.View;

import app.geozone3.GeozoneFilterBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFilterSheetLambda extends Lambda implements Function1 {
    public final GeozonesListFragment fragment;

    public ShowFilterSheetLambda(GeozonesListFragment geozonesListFragment) {
        super(1);
        this.fragment = geozonesListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The sheet is shown in the child fragment manager, which ties it to this fragment, and
        // each click creates a new instance.
        new GeozoneFilterBottomSheetFragment().show(this.fragment.getChildFragmentManager(), "FilterBottomSheetFragment");
        return Unit.INSTANCE;
    }
}
