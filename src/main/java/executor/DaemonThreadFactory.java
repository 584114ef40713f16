/*
 * ThreadFactory that gives every new thread the one name and the daemon flag fixed at
 * construction.
 */
package executor;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public DaemonThreadFactory( String name, boolean daemon ) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread( Runnable runnable ) {
        Thread thread = new Thread( runnable, this.name );
        // Daemon threads do not keep the JVM running once all non-daemon threads have finished.
        thread.setDaemon( this.daemon );
        return thread;
    }
}
