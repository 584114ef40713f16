/*
 * Connects CommandsTemplatesFragment to Hilt. It swaps in a Hilt context wrapper for the
 * fragment's context and its layout inflater, builds the FragmentComponentManager on first use,
 * and runs injection on the first attach. Both onAttach overloads follow the same steps (create
 * the wrapper, then inject once), and getContext and onGetLayoutInflater hand the wrapper to
 * everything inflated from the fragment's layout.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import util.provider.ValueSupplier;

/**
 * Hilt base for CommandsTemplatesFragment. It wraps the context, builds the component lazily and
 * injects once.
 */
public abstract class CommandsTemplatesBaseFragment
        extends Fragment
        implements ValueSupplier {
    /**
     * Volatile so that the double-checked locking in get() publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Set before inject runs, so injection happens once even when both onAttach overloads run for
     * the same attach.
     */
    public boolean injected = false;

    // Lifecycle methods.

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity, for example when a fragment instance is reattached to a new activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) ==
                        activity,
                "onAttach called multiple times with different Context!" +
                        " Hilt Fragments"
                        + " should not be retained.");
                ensureContextWrapper();
                if (!injected) {
                    injected = true;
                    // The generated component must implement Injectable, otherwise this cast
                    // throws.
                    Injectable injectable = (Injectable) get();
                    // Only CommandsTemplatesFragment may extend this base.
                    CommandsTemplatesFragment fragment = (CommandsTemplatesFragment) this;
                    injectable.inject();
                }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) get();
            CommandsTemplatesFragment fragment = (CommandsTemplatesFragment) this;
            injectable.inject();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() and not getContext(), because the overridden getContext
            // calls ensureContextWrapper and would recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that are both waiting from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public boolean hasInjectedContext;

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag is false. Otherwise the
        // wrapper is built on demand and returned.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public CommandsTemplatesBaseFragment() {
        // The layout id is given to Fragment's constructor, and Fragment inflates that layout on
        // its own.
        super(com.mplus.skif_ktz.R.layout.fragment_commands_templates);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper, so views inflated from it see the
        // Hilt-aware context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models obtained through this fragment go through
        // ViewModelFactories.
        return ViewModelFactories.create(
                this, super.getDefaultViewModelProviderFactory());
    }
}
