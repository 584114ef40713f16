/*
 * StateFlow wrapper that runs its starter before each collection, then collects the wrapped flow
 * through an i_2 around the caller's collector. getValue and getReplayCache read the wrapped flow
 * directly and do not run the starter.
 */
package hl;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class j_2 implements StateFlow<Object> {

    public final StateFlow<Object> a;
    public final Function0<Unit> d;

    public j_2(StateFlow stateFlow, d_2 starter) {
        this.a = stateFlow;
        this.d = starter;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Runs on every collect, including repeated ones, before the subscription starts.
        this.d.invoke();
        Object collect = this.a.collect(new i_2(collector), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override
    public final Object getValue() {
        return this.a.getValue();
    }

    @Override
    public final java.util.List<Object> getReplayCache() {
        return this.a.getReplayCache();
    }
}
