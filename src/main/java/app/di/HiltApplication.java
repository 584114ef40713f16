/*
 * Owns the component manager for this application. The manager creates one AppComponent2 from a
 * context module that wraps this application. onCreate injects the application once before the
 * framework's own onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import util.provider.ValueSupplier;

public abstract class HiltApplication extends Application implements ValueSupplier {
    /**
     * Ensures the application is injected only once, even if onCreate runs again on the same
     * instance.
     */
    public boolean injected = false;
    public final ApplicationComponentManager hiltManager;

    public HiltApplication() {
        this.hiltManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return new AppComponent2(new ApplicationContextModule(HiltApplication.this));
            }
        });
    }

    @Override
    public final Object get() {
        // Hilt's manager creates the component on its first request and returns that same one
        // afterwards.
        return this.hiltManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) get()).inject((ru.fennenia.skif.application.Application) this);
        }
        super.onCreate();
    }
}
