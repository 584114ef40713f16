/*
 * Builds a ScopedViewModelFactory for a fragment by reading the class-name set and view-model
 * component builder from the fragment's Hilt entry point, then pairing them with the fragment's
 * default factory.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import app.di.ServiceBuilderImpl;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;
import java.util.Set;

public final class ViewModelFactories {

    public interface ViewModelFactoryProvider {
        FactoryComponents getFactory();
    }

    /**
     * This is the interface create looks up; ViewModelFactoryProvider declares the same method but
     * create does not use it.
     */
    public interface FactoryEntryPoint {
        FactoryComponents getFactory();
    }

    public static ScopedViewModelFactory create(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        FactoryComponents factory = ((FactoryEntryPoint) EntryPoints.get(fragment, FactoryEntryPoint.class)).getFactory();

        Bundle arguments = fragment.getArguments();

        // requireNonNull throws NullPointerException when no default factory is given.
        return new ScopedViewModelFactory(factory.keys, Objects.requireNonNull(defaultFactory), factory.component);
    }

    public static final class FactoryComponents {
        public final Set<String> keys;
        public final ViewModelComponentBuilder component;

        public FactoryComponents(ImmutableSet<String> keys, ServiceBuilderImpl component) {
            this.keys = keys;
            this.component = component;
        }
    }
}
