/*
 * Gives Hilt support to a fragment: it wraps the fragment's context, creates the component manager
 * lazily, injects once on attach and hands out Hilt's view model factory. Each onAttach overload
 * first runs initializeComponentContext. Then, only while injected is false, it casts
 * generatedComponent() to FragmentInjector and calls injectChangePasswordFragment. getContext and
 * onGetLayoutInflater hand out wrappers tied to this fragment, so lookups through them reach its
 * component. The context wrapper is built at most once per instance, from the context at first
 * attach.
 */
package app.changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the attach context; set once by initializeComponentContext and compared with
     * the activity on later attaches.
     */
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built under
     * componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContext;
    /**
     * Set before injecting, so a repeated onAttach skips injection.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper; when true, getContext keeps returning the wrapper
            // even after the fragment's own context is gone.
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        // Marks the base attach callback as called.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach; otherwise the activity found behind the
        // wrapper must be the one passed, or checkState throws IllegalStateException with this
        // message.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectChangePasswordFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated for this fragment see its
        // component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With the flag off, a detached fragment reports null; with it on, the wrapper made at
        // first attach is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectChangePasswordFragment();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory, given the default factory to fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
