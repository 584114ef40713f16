package app.di;

import app.viewmodel.ScopedViewModelFactory;

import util.provider.ProviderSource;

/**
 * Supplies the component builder used by ScopedViewModelFactory.
 */
public abstract class ViewComponentBase
		implements ScopedViewModelFactory.ComponentBuilderProvider, ProviderSource {
}
