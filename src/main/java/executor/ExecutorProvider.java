/*
 * OkHttp EventListener.Factory that returns the same listener for every call, so all calls report
 * to one shared listener.
 */
package executor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ExecutorProvider implements EventListener.Factory {
    public final EventListener delegate;

    public ExecutorProvider( EventListener dispatcher ) {
        this.delegate = dispatcher;
    }

    @Override
    public final EventListener create( Call context ) {
        // The call is only null-checked; a null call throws, any other call gets the same
        // delegate.
        Intrinsics.checkNotNullParameter( context, "it" );
        return this.delegate;
    }
}
