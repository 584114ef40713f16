/*
 * Click listener that runs an action on a fixed view at most once per interval, keeping its
 * timestamps in Ref holders that callers may share.
 */
package app.maps;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 action;
    public final Ref.BooleanRef firstClickRef;
    public final long intervalMillis;
    public final Ref.LongRef lastClickRef;
    public final View target;

    public DebouncedClickListener(Ref.LongRef lastClickRef, long intervalMillis, Ref.BooleanRef firstClickRef, Function1 action, View target) {
        this.lastClickRef = lastClickRef;
        this.intervalMillis = intervalMillis;
        this.firstClickRef = firstClickRef;
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Ref.LongRef lastClick = this.lastClickRef;
        long interval = this.intervalMillis;
        Ref.BooleanRef firstClick = this.firstClickRef;
        Function1 function1 = this.action;
        View view2 = this.target;
        Intrinsics.checkNotNullParameter(lastClick, "$then");
        Intrinsics.checkNotNullParameter(firstClick, "$firstTime");
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        Intrinsics.checkNotNullParameter(view2, "$this_setDebounceOnClickListener");
        long currentTimeMillis = System.currentTimeMillis();
        // The first click always runs; later ones need interval ms since the last run. With
        // interval 500 and a run at 1000, a click at 1300 is dropped and one at 1500 runs.
        if (currentTimeMillis - lastClick.element >= interval || firstClick.element) {
            // The action receives the stored target view, not the clicked view argument.
            function1.invoke(view2);
            // Dropped clicks leave lastClick untouched, so they do not extend the wait.
            lastClick.element = currentTimeMillis;
            firstClick.element = false;
        }
    }
}
