/*
 * An effect result whose dispose does nothing, for disposable effects that need no cleanup.
 */
package composefoundation;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyIndicationInstance implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
