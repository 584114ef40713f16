/*
 * Adds Hilt injection to the row details pager fragment by wrapping the fragment's context around
 * a lazily built Hilt component and injecting once, on first attach. Both onAttach overloads build
 * the wrapper, then cast generatedComponent() to FragmentInjector and call it; the injected flag
 * prevents repeats. getContext, the layout inflater and the default ViewModel factory all go
 * through the same component.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built on first attach and kept afterwards; the onAttach(Activity) check uses it to detect a
     * later attach to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully built manager,
     * even when another thread published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasHiltParentContext = false;

    public HiltBaseFragment() {
        super(R.layout.fragment_row_details_pager);
    }

    public final void initializeContextWrapper() {
        // Only the first call creates the wrapper; later calls keep it, so getContext keeps
        // returning the same object.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
    public final Context getContext() {
        // Before attach, super.getContext() is null; unless the flag set in
        // initializeContextWrapper is true, this returns null rather than wrapping nothing.
        if (super.getContext() == null && !this.hasHiltParentContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails if the fragment, already holding a wrapper, is attached to a different activity
        // than the one that wrapper came from.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // This flag keeps injection to a single call, even when both onAttach overloads run for
        // one attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
        RowDetailsPagerFragment rowDetailsPagerFragment = (RowDetailsPagerFragment) this;
        fragmentInjector.injectRowDetailsPagerFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
        RowDetailsPagerFragment rowDetailsPagerFragment = (RowDetailsPagerFragment) this;
        fragmentInjector.injectRowDetailsPagerFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
