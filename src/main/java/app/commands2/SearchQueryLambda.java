/*
 * Kotlin one-argument callback that forwards each search string to setFirstQuery on the commands
 * view model; invoke delegates to onQuery and returns Unit.
 */
package app.commands2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final yn.CommandsUnitsFragment this$0;

    public SearchQueryLambda(yn.CommandsUnitsFragment commandUnitsFragment) {
        super(1);
        this.this$0 = commandUnitsFragment;
    }

    @Override
    public final Unit invoke(String str) {
        onQuery(str);
        return Unit.INSTANCE;
    }

    public final void onQuery(String it) {
        // A null query throws here, before it reaches the view model.
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.getViewModel().setFirstQuery(it);
    }
}
