/*
 * Wraps a StoreConfig and reads state from it. getState returns the current value of the config's
 * initialState holder on each call, and a null config is rejected at construction.
 */
package container;

import kotlin.jvm.internal.Intrinsics;

import app.mvi3.StoreConfig;

public final class StateContainer<S, SE> {
    public final StoreConfig<S, SE> containerContext;

    public final S getState() {
        return containerContext.initialState.getValue();
    }

    public StateContainer(StoreConfig<S, SE> storeConfig) {
        Intrinsics.checkNotNullParameter(storeConfig, "containerContext");
        this.containerContext = storeConfig;
    }
}
