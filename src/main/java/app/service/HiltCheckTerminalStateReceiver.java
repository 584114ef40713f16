/*
 * Gives a broadcast receiver a one-time Hilt setup on its first onReceive. It looks up the
 * application's generated component, reads it as a CheckTerminalStateEntryPoint and calls
 * checkTerminalState. Broadcasts that arrive once registered is true skip all of this.
 */
package app.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.fennenia.skif.features.terminal_feature.services.CheckTerminalStateBroadcastReceiver;

public abstract class HiltCheckTerminalStateReceiver extends BroadcastReceiver {
    /**
     * Volatile, so the unlocked first check sees a true written by another thread inside the lock.
     */
    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs once per instance, guarded by double-checked locking.
        if (!this.registered) {
            synchronized (this.lock) {
                if (!this.registered) {
                    Application application = dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext());
                    // An application that does not implement dagger.hilt.internal.GeneratedComponentManager makes the first broadcast
                    // throw IllegalArgumentException naming its class.
                    boolean isComponentManager = application instanceof dagger.hilt.internal.GeneratedComponentManager;
                    Object[] formatArgs = {application.getClass()};
                    if (isComponentManager) {
                        CheckTerminalStateEntryPoint entryPoint = (CheckTerminalStateEntryPoint) ((dagger.hilt.internal.GeneratedComponentManager) application).generatedComponent();
                        // Throws ClassCastException unless this instance is a
                        // CheckTerminalStateBroadcastReceiver.
                        CheckTerminalStateBroadcastReceiver receiver = (CheckTerminalStateBroadcastReceiver) this;
                        entryPoint.checkTerminalState();
                        // Set last, so if checkTerminalState throws, the next broadcast tries the
                        // setup again.
                        this.registered = true;
                    } else {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", formatArgs));
                    }
                }
            }
        }
    }
}
