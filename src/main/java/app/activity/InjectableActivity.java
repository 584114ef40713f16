/*
 * Base activity that owns a lazily built Hilt activity component and hands it out through get().
 * The constructor registers a callback that injects the activity once its context is available.
 * The default ViewModel factory is replaced by a ScopedViewModelFactory built from an entry point
 * on that component.
 */
package app.activity;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.EntryPoints;

import util.provider.ValueSupplier;

import app.viewmodel.ScopedViewModelFactory;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements ValueSupplier {

	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public InjectableActivity() {
		// Registered in the constructor, so the callback is in place before any context-available
		// event is dispatched.
		addOnContextAvailableListener(new ActivityInjectionCallback(this));
	}

	@Override public final Object get() {
		// Double-checked locking: the volatile field and componentLock ensure that only one
		// component manager is created, even when calls to get() race across threads.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
		ViewModelFactories.FactoryComponents components = ((ViewModelFactories.ViewModelFactoryProvider) EntryPoints.get(this, ViewModelFactories.ViewModelFactoryProvider.class)).getFactory();
		if (getIntent() != null) {
			getIntent().getExtras();
		}
		return new ScopedViewModelFactory(components.keys,
				Objects.requireNonNull(delegateFactory),
				components.component);
	}
}
