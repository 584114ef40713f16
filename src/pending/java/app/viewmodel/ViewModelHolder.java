package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;

import uf.ComponentHandle;

/**
 * Saved-state factory that keeps the component handle used for the scoped view models.
 */
public final class ViewModelHolder extends AbstractSavedStateViewModelFactory {
    public final ComponentHandle handle;

    public ViewModelHolder(ComponentHandle handle) {
        this.handle = handle;
    }
}
