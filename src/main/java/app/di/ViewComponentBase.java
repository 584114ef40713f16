/*
 * Base type for a component that can supply builders for scoped ViewModel factories.
 */
package app.di;

import app.viewmodel.ScopedViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase
		implements ScopedViewModelFactory.ComponentBuilderProvider, GeneratedComponent {
}
