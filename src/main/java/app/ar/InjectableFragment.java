/*
 * Hilt base for the AR fragment. It wraps its context and layout inflater in a fragment context
 * wrapper, lazily builds a fragment component manager, and injects itself through FragmentInjector
 * on first attach. Both onAttach overloads share this once-only injection, guarded by the injected
 * flag.
 */
package app.ar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import util.provider.ValueSupplier;

public abstract class InjectableFragment extends Fragment implements ValueSupplier {

	public FragmentContextWrapper contextWrapper;
	public boolean usesAppContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public InjectableFragment() {
		// Passing the layout to the Fragment constructor lets the default onCreateView inflate
		// fragment_ar.
		super(R.layout.fragment_ar);
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater into the wrapped context makes views inflated by this fragment
		// receive the Hilt fragment context.
		return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
	}

	@Override
	public final Context getContext() {
		// Before attach, super.getContext() is null, so null is returned unless usesAppContext was
		// recorded as true.
		if (super.getContext() == null && !usesAppContext) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			// Records whether the getContext fix is disabled; when it is, getContext keeps
			// returning the wrapper even while super.getContext() is null.
			this.usesAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			FragmentInjector injector = (FragmentInjector) this.get();
			ARFragment fragment = (ARFragment) this;
			injector.injectARFragment();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper contextWrapper = this.contextWrapper;
		// Attaching to a different activity than the one behind an existing wrapper fails with
		// IllegalStateException.
		Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			// The cast on the next line requires the concrete fragment to be an ARFragment.
			FragmentInjector injector = (FragmentInjector) this.get();
			ARFragment fragment = (ARFragment) this;
			injector.injectARFragment();
		}
	}

	@Override public final Object get() {
		// Same double-checked locking as the activity base: one manager per fragment, created on
		// the first call to get().
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
	}
}
