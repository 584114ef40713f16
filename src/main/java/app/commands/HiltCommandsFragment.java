/*
 * Base fragment that wires its instance into a Hilt component. On first attach it builds a wrapped
 * context, lazily creates the component manager and calls inject21 once. getContext and the layout
 * inflater both hand out the wrapped context, so anything resolved through them sees the
 * component. Both onAttach overloads share the injected flag, so whichever runs first does the
 * injection.
 */
package app.commands;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltCommandsFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set from the Hilt flag when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null, e.g. after detach.
     */
    public boolean hasHiltContext;

    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, from the base context. It must run after super.onAttach, since
     * before that super.getContext() is null.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.hasHiltContext) {
            ensureContextWrapper();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    public HiltCommandsFragment() {
        super(R.layout.fragment_commands);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // manager is set, and the second check inside componentLock keeps two threads from
        // creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The cast below requires the component to implement CommandsInjectable, or it throws
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((CommandsInjectable) this.generatedComponent()).inject21();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // on, as happens to a retained fragment.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CommandsInjectable) this.generatedComponent()).inject21();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper so views inflated for this fragment
        // get the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
