package scoped;

import app.di.AppComponent2;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Scoped bindings of the application component: each id is created once, on first use, and the
 * same instance is returned afterwards.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> Provider<T> create(AppComponent2 component, int id) {
        return DoubleCheck.provider(new AppComponent2.ComponentProvider<T>(component, id));
    }
}
