package app.mapcamera;

import app.map5.MapCameraAction;
import app.mvi.Store;
import app.mvi.StoreProvider;
import org.orbitmvi.orbit.internal.LazyCreateContainerDecorator;

import kotlinx.coroutines.CoroutineScope;

import extensions.FragmentExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedProvider implements StoreProvider<Unit, MapCameraAction> {
    public final LazyCreateContainerDecorator<Unit, MapCameraAction> provider;

    public ScopedProvider(CoroutineScope scope) {
        // Throws if scope is null.
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The store is built once, here. getStore always returns this same instance with Unit as
        // its state.
        this.provider = FragmentExtensionsKt.create(scope, Unit.INSTANCE, null, 6);
    }

    @Override // app.mvi.StoreProvider
    public final Store<Unit, MapCameraAction> getStore() {
        return this.provider;
    }
}
