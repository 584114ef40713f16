/*
 * Base class for the row-details bottom sheet that wires it into Hilt. It wraps the fragment's
 * context in a component-aware wrapper, builds the fragment component lazily, and injects the
 * subclass once when it attaches. Both onAttach overloads share initComponentContext and the
 * memberInjected flag, so whichever runs first does the injection and later calls skip it.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then hand out the wrapped
 * context, an inflater cloned onto it and a wrapped ViewModel factory, so views and view models
 * made from this fragment resolve through the same component.
 */
package app.map.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import util.provider.ValueSupplier;
import app.ui.sheet2.BottomSheetContainerFragment;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

public abstract class HiltMapFragment extends BottomSheetContainerFragment implements ValueSupplier {
    /**
     * Created once by initComponentContext and kept afterwards; getContext returns this wrapper
     * instead of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean componentContextInited;
    /**
     * Volatile so the double-checked creation in get publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean memberInjected = false;

    public final void initComponentContext() {
        // Only the first call builds the wrapper, so later attaches reuse the wrapper made for the
        // first host.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records the FragmentGetContextFix flag; getContext reads it to decide whether to
            // return null after the base context is gone.
            componentContextInited = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // Double-checked locking: the unlocked check skips the monitor once the manager exists,
        // and the check under componentLock keeps two threads from each building one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper bound to a different activity means the fragment instance outlived its host,
        // so the state check throws rather than reuse a component tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before injecting, so a second onAttach, including the other overload,
        // never injects again.
        if (!memberInjected) {
            memberInjected = true;
            ((FragmentInjector) get()).injectRowDetailsBottomSheetFragment((RowDetailsBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component-aware wrapper means views inflated by this
        // fragment get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null, as an unattached fragment
        // would, instead of building a wrapper on a null context.
        if (super.getContext() == null && !componentContextInited) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!memberInjected) {
            memberInjected = true;
            ((FragmentInjector) get()).injectRowDetailsBottomSheetFragment((RowDetailsBottomSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory, so view models obtained without an explicit factory
        // go through ViewModelFactories.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
