/*
 * Hilt injection base for the terminal settings fragment, which is laid out from the terminal
 * settings layout. On attach it wraps the host context in a FragmentContextWrapper, lazily creates
 * the component manager, and injects once through SettingsInjector. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through this wrapper and component,
 * so views and ViewModels get the Hilt-aware context. The wrapper and the injected flag persist
 * after the first attach, and onAttach(Activity) rejects a later attach to a different activity.
 */
package app.terminalsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import util.provider.ValueSupplier;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class BaseTerminalSettingsFragment extends Fragment implements ValueSupplier, dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built on the first initContextWrapper call and reused afterwards; the null check keeps it
     * fixed for the fragment's lifetime.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from the host context when the wrapper is built; when true, getContext builds the
     * wrapper even before a host context exists.
     */
    public boolean disableGetContextFix;
    /**
     * Stops a second injection when both onAttach overloads run or the fragment is attached again.
     */
    public boolean injected = false;

    public BaseTerminalSettingsFragment() {
        super(com.mplus.skif_ktz.R.layout.fragment_terminal_settings);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Needs the host context from super.getContext(), so it is meaningful only once the
            // fragment is attached.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the host context is null. Return null then, unless FragmentGetContextFix is
        // disabled, in which case the wrapper is built anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity;
        // a fragment reattached to a new activity fails here.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Relies on the generated component implementing SettingsInjector and on this instance
            // being a TerminalSettingsFragment; otherwise a ClassCastException is thrown.
            SettingsInjector injector = (SettingsInjector) generatedComponent();
            TerminalSettingsFragment fragment = (TerminalSettingsFragment) this;
            injector.injectTerminalSettingsFragment();
        }
    }

    /** The fragment's Hilt component, for callers that take the fragment as a ValueSupplier. */
    @Override
    public final Object get() {
        return generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the outer check skips the lock once the manager exists, and
            // the inner check keeps two threads that both saw null from each creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context gives views inflated by this fragment the
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt ViewModels can be created, with the default
        // factory still used for the rest.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same once-only injection as the Activity overload, but without the different-activity
        // check.
        if (!this.injected) {
            this.injected = true;
            SettingsInjector injector = (SettingsInjector) generatedComponent();
            TerminalSettingsFragment fragment = (TerminalSettingsFragment) this;
            injector.injectTerminalSettingsFragment();
        }
    }
}
