/*
 * Kotlin one-argument callback that turns a view click into a back press on the activity hosting
 * the commands fragment; invoke delegates to onBackClick and returns Unit.
 */
package app.commands2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final yn.CommandsUnitsFragment this$0;

    public BackPressLambda(yn.CommandsUnitsFragment commandUnitsFragment) {
        super(1);
        this.this$0 = commandUnitsFragment;
    }

    @Override
    public final Unit invoke(View view) {
        onBackClick(view);
        return Unit.INSTANCE;
    }

    public final void onBackClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        this.this$0.requireActivity().onBackPressed();
    }
}
