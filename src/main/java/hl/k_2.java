/*
 * Container decorator that sends state flow, side-effect flow and orbit calls to the container
 * held in c, while getActual always returns the wrapped store. Because c starts as the store, each
 * call reaches the store until c holds another container. The c field is volatile, so a new value
 * is seen by other threads.
 */
package hl;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import org.orbitmvi.orbit.ContainerContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class k_2<STATE, SIDE_EFFECT> implements org.orbitmvi.orbit.ContainerDecorator<STATE, SIDE_EFFECT> {

    public final CoroutineScope parentScope;

    public final org.orbitmvi.orbit.Container<STATE, SIDE_EFFECT> b;

    // Current delegate, looked up by name through the field updater below
    public volatile Object c;

    static {
        // Creating the updater checks at class load that c is a volatile Object field; a mismatch
        // fails class initialization.
        AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "c");
    }

    public k_2(CoroutineScope coroutineScope, org.orbitmvi.orbit.Container<STATE, SIDE_EFFECT> store) {
        Intrinsics.checkNotNullParameter(coroutineScope, "parentScope");
        this.parentScope = coroutineScope;
        this.b = store;
        // Starting c at the store means the delegating methods work as soon as the constructor
        // returns.
        this.c = store;
    }

    @Override
    public final org.orbitmvi.orbit.Container<STATE, SIDE_EFFECT> getActual() {
        // Reads b, not c, so this stays the wrapped store whatever c later holds.
        return this.b;
    }

    @Override
    public final StateFlow<STATE> getStateFlow() {
        return ((org.orbitmvi.orbit.Container) this.c).getStateFlow();
    }

    @Override
    public final Flow<SIDE_EFFECT> getSideEffectFlow() {
        return ((org.orbitmvi.orbit.Container) this.c).getSideEffectFlow();
    }

    @Override
    public final void orbit(Function2<? super ContainerContext<STATE, SIDE_EFFECT>, ? super Continuation<? super Unit>, ? extends Object> payload) {
        ((org.orbitmvi.orbit.Container<STATE, SIDE_EFFECT>) this.c).orbit(payload);
        // Orbit only queues the intent, so there is nothing to wait for or return.
        return;
    }
}
