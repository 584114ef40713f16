/*
 * Base for the terminal main fragment that wires in dependency injection. On attach it wraps the
 * host context, builds the component manager on first use under a lock, and injects the fragment
 * once through TerminalComponent. The context, layout inflater and view model factory it hands out
 * are all based on that wrapped context and component. The injected flag and the null checks keep
 * creation and injection to a single run per instance.
 */
package app.terminal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.viewmodel.ViewModelFactories;

import util.provider.ValueSupplier;

/**
 * Terminal main tab
 */
public abstract class TerminalMainFragmentBase extends Fragment implements ValueSupplier {
    /**
     * Stays null until ensureContextWrapper first runs, which the attach callbacks and getContext
     * trigger.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    public boolean useContextWrapper;
    /**
     * Volatile so the unlocked null check in get sees a manager fully built by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the fragment's own context and later decides what getContext
            // returns after detach.
            useContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context and the flag is off; otherwise it
        // always returns the wrapper, even after detach.
        if (super.getContext() == null && !useContextWrapper) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity fails this state check, since the existing wrapper
        // is bound to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads can run for one attach, so this flag limits injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((TerminalComponent) this.get()).injectTerminalMainFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TerminalComponent) this.get()).injectTerminalMainFragment();
        }
    }

    @Override
    public final Object get() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created by the injection framework for this
        // fragment.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context, so views inflated here see the same
        // injection context as the fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, (Fragment) this));
    }

    public TerminalMainFragmentBase() {
        // Passing the layout id lets the default onCreateView inflate fragment_terminal_main.
        super(R.layout.fragment_terminal_main);
        this.componentLock = new Object();
        this.injected = false;
    }
}
