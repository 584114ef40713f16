package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Collect action for the saved-state adapter, run on each emitted state.
 */
public final class StateSaver extends Lambda implements Function1 {
    public final SavedStateStore<Object, Object> owner;

    public StateSaver(SavedStateStore<Object, Object> savedStateStore) {
        super(1);
        this.owner = savedStateStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Rejects null states, then hands each state and the string "state" to the owner's
        // SavedStateHandle through its c method.
        this.owner.savedState.c(it, "state");
        return Unit.INSTANCE;
    }
}
