/*
 * Base fragment that sets up Hilt injection for the map settings screen. It wraps the host context
 * in a component context the first time it is needed and clones the layout inflater around a
 * similar wrapper. On attach it gets the component through get() and injects the concrete
 * MapSettingsFragment exactly once. get() builds the FragmentComponentManager lazily under
 * componentLock. The casts require the subclass to be MapSettingsFragment and the component to
 * implement MapSettingsInjector.
 */
package app.map.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import util.provider.ValueSupplier;

public abstract class HiltMapSettingsFragment extends Fragment implements ValueSupplier {

    public boolean hasHostContext;
    public FragmentContextWrapper contextWrapper;

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public HiltMapSettingsFragment() {
        super(R.layout.fragment_map_settings_layout);
    }

    /**
     * Builds the wrapper only once. hasHostContext stores the FragmentGetContextFix flag read from
     * the host context at that moment.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the stored flag false, this returns null instead of wrapping a
        // null context. Otherwise it returns the cached wrapper, which still happens after detach
        // if the flag was true.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on first attach, while the wrapper is still null, and on reattach to
        // the same activity. It fails when the fragment comes back under a different activity than
        // the one its wrapper was built around.
        boolean condition = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                condition,
                "onAttach called multiple times with different Context! Hilt Fragments should not" +
                        " be retained.");
        initializeComponentContext();
        // Both onAttach overloads may run for one attach. Setting the flag before injecting keeps
        // the fields from being injected twice.
        if (!injected) {
            injected = true;
            MapSettingsInjector injector = (MapSettingsInjector) get();
            MapSettingsFragment fragment = (MapSettingsFragment) this;
            injector.injectMapSettingsFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MapSettingsInjector injector = (MapSettingsInjector) get();
            MapSettingsFragment fragment = (MapSettingsFragment) this;
            injector.injectMapSettingsFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager
        // without taking the lock on every call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
