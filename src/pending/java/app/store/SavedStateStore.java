package app.store;

import androidx.lifecycle.SavedStateHandle;
import app.mvi.DelegatingStore;
import app.mvi.Store;
import org.orbitmvi.orbit.internal.LazyCreateContainerDecorator;
import container.ContainerScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Store decorator whose state flow passes every collected state to StateSaver, which hands it to
 * the SavedStateHandle under "state". Side effects and intent processing go straight to the
 * wrapped store. The state adapter is built lazily from the wrapped store's flow.
 */
public final class SavedStateStore<STATE, SIDE_EFFECT> implements DelegatingStore<STATE, SIDE_EFFECT> {
    public final SavedStateHandle savedState;
    public final Lazy stateFlowLazy;
    public final Store<STATE, SIDE_EFFECT> store;

    public SavedStateStore(LazyCreateContainerDecorator store, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.store = store;
        this.savedState = savedStateHandle;
        // The adapter is created on the first getState call, not in the constructor. The double
        // cast only widens the generic types to the Object form StateFlowFactory takes.
        this.stateFlowLazy = LazyKt.lazy(new StateFlowFactory((SavedStateStore<Object, Object>) (SavedStateStore) this));
    }

    @Override // app.mvi.DelegatingStore
    public final Store<STATE, SIDE_EFFECT> getStore() {
        return this.store;
    }

    @Override // app.mvi.DelegatingStore
    public final StateFlow<STATE> getState() {
        // Lazy caches the adapter, so every call returns the same StateFlowAdapter over the same
        // source flow.
        return (StateFlow<STATE>) this.stateFlowLazy.getValue();
    }

    @Override // app.mvi.DelegatingStore
    public final Flow<SIDE_EFFECT> getSideEffects() {
        return this.store.getSideEffects();
    }

    @Override // app.mvi.DelegatingStore
    public final Object process(ContainerScope.Intent.Block obj, Continuation continuation) {
        // Intent blocks are handed to DelegatingStore.StoreDispatch.dispatch together with this
        // decorator.
        return DelegatingStore.StoreDispatch.dispatch(this, obj, continuation);
    }
}
