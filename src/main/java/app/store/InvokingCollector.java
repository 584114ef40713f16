/*
 * Flow collector that runs a side action on each value and then forwards the value to the
 * downstream collector.
 */
package app.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvokingCollector implements FlowCollector<Object> {
    public final Function1 collectAction;
    public final FlowCollector downstream;

    public InvokingCollector(Function1 action, FlowCollector downstream) {
        this.collectAction = action;
        this.downstream = downstream;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation<? super Unit> $completion) {
        // The action runs before the downstream emit, so an exception thrown by the action stops
        // this value from being forwarded.
        this.collectAction.invoke(value);
        Object it = this.downstream.emit(value, $completion);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends with the downstream.
        // Every other result counts as completion and becomes Unit.
        if (it == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return it;
        }
        return Unit.INSTANCE;
    }
}
