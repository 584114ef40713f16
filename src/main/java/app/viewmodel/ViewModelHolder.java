/*
 * A saved-state factory that resolves each view model through Hilt. Every request builds a
 * view-model component around that request's SavedStateHandle, then looks the class name up in
 * that component's view-model provider map.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelHolder extends AbstractSavedStateViewModelFactory {
    public final ViewModelComponentBuilder handle;

    public ViewModelHolder(ViewModelComponentBuilder handle) {
        this.handle = handle;
    }

    /**
     * Builds the view-model component for this view model's saved state and takes the view model
     * from its map, keyed by the class name.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // The field handle is the component builder and the parameter handle is the
        // SavedStateHandle; the builder is shared, so the handle is set right before each build.
        ViewModelComponent component = this.handle.savedStateHandle(handle).build();
        Provider<? extends ViewModel> provider = EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class)
                .getHiltViewModelMap().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("No view model provider for " + modelClass.getName());
        }
        // The cast holds only if the map entry for this name yields an instance of modelClass.
        return (T) provider.get();
    }
}
