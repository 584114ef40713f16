/*
 * Release hook that sends one Unit event into its channel each time consume is called.
 */
package app.map.overlay;

import channels.EventChannel;
import kotlin.Unit;
import release.Releasable;

public final class ScopeCleanup implements Releasable {
    public final EventChannel scope;

    public ScopeCleanup(EventChannel scope) {
        this.scope = scope;
    }

    @Override
    public final void consume() {
        // Only Unit is sent, so receivers get a bare signal with no data.
        scope.send(Unit.INSTANCE);
    }
}
