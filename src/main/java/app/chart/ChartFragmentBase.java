/*
 * Inflates the fragment_chart layout, puts a component-aware wrapper in front of the fragment's
 * context, and injects the fragment when it attaches. onAttach runs initContextWrapper;
 * generatedComponent then lazily builds a FragmentComponentManager, whose component is cast to
 * ChartFragmentInjector and told to inject. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views see the component. The injected flag limits injection to
 * one run per instance.
 */
package app.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.lang.Object;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ChartFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Set once along with the wrapper; when true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    public boolean componentContextReady;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public ChartFragmentBase() {
        super(com.mplus.skif_ktz.R.layout.fragment_chart);
    }

    /**
     * Builds the wrapper lazily, only once, and keeps the FragmentGetContextFix.isFragmentGetContextFixDisabled result for T().
     */
    public final void initContextWrapper() {
        // The wrapper comes from the first attach's context and is reused afterwards;
        // onAttach(Activity) checks later activities against it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while super.getContext() is null and componentContextReady is false. Otherwise
        // it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper of its own context, so views inflated here get a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX's onAttach(Context) forwards to onAttach(Activity) when the host has an
        // activity, so injection may already have happened by the check below.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ChartFragmentInjector injector = (ChartFragmentInjector) generatedComponent();
            ChartFragment chartFragment = (ChartFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z10 = true;
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The check fails only when a wrapper exists from an earlier attach and its activity
        // differs from the one now attaching.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z10 = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ChartFragmentInjector injector = (ChartFragmentInjector) generatedComponent();
            ChartFragment chartFragment = (ChartFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
