/*
 * Registered as a view's attach-state listener, it holds one coroutine scope and ends it on the
 * first detach. Reattaching does not restart the scope, since onViewAttachedToWindow only checks
 * its argument.
 */
package bottomsheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Cancels the scope when the view is detached from its window.
 */
public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final CoroutineScope scope;

    public ViewDetachListener(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public final void onViewAttachedToWindow(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public final void onViewDetachedFromWindow(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null cause cancels with the default CancellationException, which stops the work
        // launched in the scope.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
