package hl;

import ak.FlowCollector;
import bk.SafeCollector;
import og.Unit;
import sg.Continuation;
import tg.CoroutineSingletons;

/**
 * Passes each value through to the wrapped collector unchanged.
 */
public final class i_2 implements FlowCollector<Object> {

    public final FlowCollector a;

    public i_2(SafeCollector collector) {
        this.a = collector;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Object emitted = this.a.emit(obj, continuation);
        // Returns the suspension marker as-is so the caller suspends too, and Unit otherwise.
        return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
    }
}
