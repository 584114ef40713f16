/*
 * StateFlow view of a source flow that runs an action on each collected value before forwarding
 * it. value and the replay cache come straight from the source, so reading them never triggers the
 * action; only collection does.
 */
package app.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowAdapter implements StateFlow<Object> {
    public final Function1<Object, Unit> collectAction;
    public final StateFlow<Object> source;

    public StateFlowAdapter(StateFlow stateFlow, StateSaver stateSaver) {
        this.source = stateFlow;
        this.collectAction = stateSaver;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Each collector is wrapped in an InvokingCollector, so the action runs once per value per
        // active collector. Two collectors mean two calls for the same state.
        Object collect = this.source.collect(new InvokingCollector(this.collectAction, collector), continuation);
        // A suspension marker is returned as is; otherwise collection is reported as finished with
        // Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.StateFlow
    public final Object getValue() {
        return this.source.getValue();
    }

    @Override // kotlinx.coroutines.flow.SharedFlow
    public final java.util.List<Object> getReplayCache() {
        return this.source.getReplayCache();
    }
}
