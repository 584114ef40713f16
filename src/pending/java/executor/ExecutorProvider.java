package executor;

import kotlin.jvm.internal.Intrinsics;

import network.Context;
import network.Dispatcher;

/**
 * Ignores the context after the null check, so every call returns the same dispatcher.
 */
public final class ExecutorProvider implements Dispatcher.Factory {
    public final Dispatcher delegate;

    public ExecutorProvider( Dispatcher dispatcher ) {
        this.delegate = dispatcher;
    }

    @Override
    public final Dispatcher create( Context context ) {
        // Rejects a null context before the dispatcher is handed out.
        Intrinsics.checkNotNullParameter( context, "it" );
        return this.delegate;
    }
}
