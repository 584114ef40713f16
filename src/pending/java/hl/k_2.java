package hl;

import ak.Flow;
import ak.StateFlow;
import bh.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kl.c_2$a$a;
import og.Unit;
import sg.Continuation;
import tg.CoroutineSingletons;
import coroutines.support.CoroutineScope;

/**
 * Forwards the container calls to the object held in c.
 */
public final class k_2<STATE, SIDE_EFFECT> implements fl.b_2<STATE, SIDE_EFFECT> {

    public final CoroutineScope parentScope;

    public final fl.a_2<STATE, SIDE_EFFECT> b;

    // Current delegate, looked up by name through the field updater below
    public volatile Object c;

    static {
        AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "c");
    }

    /**
     * parentScope must not be null. c starts out as the same store that b holds.
     */
    public k_2(CoroutineScope coroutineScope, fl.a_2<STATE, SIDE_EFFECT> store) {
        Intrinsics.checkNotNullParameter(coroutineScope, "parentScope");
        this.parentScope = coroutineScope;
        this.b = store;
        this.c = store;
    }

    @Override
    public final fl.a_2<STATE, SIDE_EFFECT> a() {
        return this.b;
    }

    @Override
    public final StateFlow<STATE> b() {
        // The flows and d read c at call time, so they follow whatever object c currently holds.
        return ((fl.a_2) this.c).b();
    }

    @Override
    public final Flow<SIDE_EFFECT> c() {
        return ((fl.a_2) this.c).c();
    }

    @Override
    public final Object d(c_2$a$a payload, Continuation<? super Unit> continuation) {
        Object process = ((fl.a_2) this.c).d(payload, continuation);
        // Passes suspension through unchanged and otherwise completes with Unit.
        return process == CoroutineSingletons.COROUTINE_SUSPENDED ? process : Unit.INSTANCE;
    }
}
