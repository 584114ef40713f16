/*
 * Collects a SavedStateHandle, then creates a ViewModelFactoryImpl bound to the shared component,
 * the given module and that handle. savedStateHandle must be called before build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent2 component;
    public final AppComponent module;

    public ServiceBuilderImpl(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    public SavedStateHandle savedStateHandle;

    @Override
    public final ServiceBuilderImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelFactoryImpl build() {
        // Throws IllegalStateException when the handle was never set; the setter already rejects
        // null with a NullPointerException.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelFactoryImpl(component, module, savedStateHandle);
    }
}
