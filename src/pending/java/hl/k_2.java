package hl;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt$a$a;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards the container calls to the object held in c.
 */
public final class k_2<STATE, SIDE_EFFECT> implements org.orbitmvi.orbit.ContainerDecorator<STATE, SIDE_EFFECT> {

    public final CoroutineScope parentScope;

    public final org.orbitmvi.orbit.Container<STATE, SIDE_EFFECT> b;

    // Current delegate, looked up by name through the field updater below
    public volatile Object c;

    static {
        AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "c");
    }

    /**
     * parentScope must not be null. c starts out as the same store that b holds.
     */
    public k_2(CoroutineScope coroutineScope, org.orbitmvi.orbit.Container<STATE, SIDE_EFFECT> store) {
        Intrinsics.checkNotNullParameter(coroutineScope, "parentScope");
        this.parentScope = coroutineScope;
        this.b = store;
        this.c = store;
    }

    @Override
    public final org.orbitmvi.orbit.Container<STATE, SIDE_EFFECT> getActual() {
        return this.b;
    }

    @Override
    public final StateFlow<STATE> getStateFlow() {
        // The flows and d read c at call time, so they follow whatever object c currently holds.
        return ((org.orbitmvi.orbit.Container) this.c).getStateFlow();
    }

    @Override
    public final Flow<SIDE_EFFECT> getSideEffectFlow() {
        return ((org.orbitmvi.orbit.Container) this.c).getSideEffectFlow();
    }

    @Override
    public final Object orbit(c_2$a$a payload, Continuation<? super Unit> continuation) {
        Object process = ((org.orbitmvi.orbit.Container) this.c).orbit(payload, continuation);
        // Passes suspension through unchanged and otherwise completes with Unit.
        return process == CoroutineSingletons.COROUTINE_SUSPENDED ? process : Unit.INSTANCE;
    }
}
