/*
 * Bundles everything a store needs: settings, a suspending effect handler, an initial-state
 * supplier, a suspending reducer and a subscription source. Only settings is checked for null, so
 * the other values may be null if callers pass null.
 */
package app.mvi3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.mvi.Store;

import subscription.SubscriptionSource;
import subscription.SubscriptionSourceImpl;

public final class StoreConfig<S, SE> {
    public final Function2<SE, Continuation<? super Unit>, Object> effectHandler;
    /**
     * A supplier, so the initial state is produced only when invoked.
     */
    public final Function0<S> initialState;
    public final Store.Settings settings;
    /**
     * The reducer receives a function from old state to new state and applies it as a suspending
     * call.
     */
    public final Function2<Function1<? super S, ? extends S>, Continuation<? super Unit>, Object> reducer;
    public final SubscriptionSource dispatcher;

    public StoreConfig(Store.Settings settings, Function2<SE, Continuation<? super Unit>, Object> effectHandler, Function0<S> initialState, Function2<Function1<? super S, ? extends S>, Continuation<? super Unit>, Object> reducer, SubscriptionSourceImpl dispatcher) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.effectHandler = effectHandler;
        this.initialState = initialState;
        this.reducer = reducer;
        this.dispatcher = dispatcher;
    }
}
