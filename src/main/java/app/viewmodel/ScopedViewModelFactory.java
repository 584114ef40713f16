/*
 * Routes view-model creation by class name. Names in classNames are built by a ViewModelHolder,
 * which creates a view-model component for each request, and every other class goes to the
 * delegate factory. ViewModelFactories.create builds instances from the name set and component
 * builder that a fragment's entry point supplies.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;

import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> classNames;
    public final ViewModelProvider.Factory delegateFactory;
    /**
     * The holder wraps the component builder given here and is shared by every create call routed
     * to it.
     */
    public final ViewModelHolder holder;

    public ScopedViewModelFactory(Set<String> classNames, ViewModelProvider.Factory delegateFactory, ViewModelComponentBuilder component) {
        this.classNames = classNames;
        this.delegateFactory = delegateFactory;
        this.holder = new ViewModelHolder(component);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (this.classNames.contains(modelClass.getName())) {
            this.holder.create(modelClass);
            throw null;
        }
        return delegateFactory.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.classNames.contains(modelClass.getName())) {
            return this.holder.create(modelClass, extras);
        }
        return delegateFactory.create(modelClass, extras);
    }

    public interface ComponentBuilderProvider {
        ImmutableMap getBuilder();
    }
}
