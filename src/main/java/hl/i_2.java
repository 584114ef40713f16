/*
 * Wraps a FlowCollector and hands each value straight to it. If the inner emit suspends, the
 * suspension marker is passed up unchanged; otherwise Unit is returned.
 */
package hl;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class i_2 implements FlowCollector<Object> {

    public final FlowCollector a;

    public i_2(FlowCollector collector) {
        this.a = collector;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Object emitted = this.a.emit(obj, continuation);
        // Returning the marker lets the caller suspend too; any other result is treated as
        // completed.
        return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
    }
}
