package app.mapcamera;

import app.map5.MapCameraAction;
import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlinx.coroutines.CoroutineScope;

import org.orbitmvi.orbit.CoroutineScopeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedProvider implements ContainerHost<Unit, MapCameraAction> {
    public final Container<Unit, MapCameraAction> provider;

    public ScopedProvider(CoroutineScope scope) {
        // Throws if scope is null.
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The store is built once, here. getContainer always returns this same instance with Unit as
        // its state.
        this.provider = CoroutineScopeExtensionsKt.container(scope, Unit.INSTANCE, new Container.Settings(), null);
    }

    @Override // org.orbitmvi.orbit.ContainerHost
    public final Container<Unit, MapCameraAction> getContainer() {
        return this.provider;
    }

    // Posts the action as a side effect of the container, in an intent of its own.
    public final void sendAction(MapCameraAction action) {
        SimpleSyntaxExtensionsKt.intent(this, true, (syntax, continuation) -> ExecuteActionContinuationKt.executeActionContinuation(syntax, action, continuation));
    }
}
