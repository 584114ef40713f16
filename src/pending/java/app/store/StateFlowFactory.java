/*
 * Lazy initializer for SavedStateStore's state. It pairs the wrapped store's state flow with a
 * StateSaver bound to the same owner inside a StateFlowAdapter. Lazy calls it once.
 */
package app.store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowFactory extends Lambda implements Function0 {
    public final SavedStateStore<Object, Object> owner;

    public StateFlowFactory(SavedStateStore<Object, Object> savedStateStore) {
        super(0);
        this.owner = savedStateStore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StateFlow<Object> state = this.owner.store.getState();
        return new StateFlowAdapter(state, new StateSaver(this.owner));
    }
}
