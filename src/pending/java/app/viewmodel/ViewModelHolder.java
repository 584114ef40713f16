package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Saved-state factory that keeps the component handle used for the scoped view models.
 */
public final class ViewModelHolder extends AbstractSavedStateViewModelFactory {
    public final ViewModelComponentBuilder handle;

    public ViewModelHolder(ViewModelComponentBuilder handle) {
        this.handle = handle;
    }
}
