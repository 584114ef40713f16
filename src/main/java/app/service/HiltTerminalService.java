/*
 * Gives TerminalService its Hilt injection: generatedComponent builds a ServiceComponentManager on
 * first use, and onCreate injects once through it.
 */
package app.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import ru.fennenia.skif.features.terminal_feature.services.TerminalService;

public abstract class HiltTerminalService extends LifecycleService implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ServiceComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The manager is created under the lock only while still null, so concurrent callers share
        // one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((TerminalServiceInjector) generatedComponent()).inject((TerminalService) this);
        }
        // Injection comes before super.onCreate, so injected fields are set before the lifecycle
        // reaches the created state.
        super.onCreate();
    }
}
