package app.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import ld.Preconditions;

import sf.FragmentGetContextFix;

import app.viewmodel.DefaultViewModelFactories;

/**
 * Base for ChartFragment, inflating fragment_chart. It wraps the fragment context and injects
 * dependencies once, from whichever attach callback runs first.
 */
public abstract class ChartFragmentBase extends Fragment implements xf.b_2 {

    public boolean componentContextReady;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public ChartFragmentBase() {
        super(com.mplus.skif_ktz.R.layout.fragment_chart);
    }

    /**
     * Builds the wrapper lazily, only once, and keeps the FragmentGetContextFix.a result for T().
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.T();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.componentContextReady = FragmentGetContextFix.a(super.T());
        }
    }

    @Override
    public final Context T() {
        // Returns null only while super.T() is null and componentContextReady is false. Otherwise
        // it ensures the wrapper exists and returns it.
        if (super.T() == null && !this.componentContextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory l() {
        return DefaultViewModelFactories.a(this, super.l());
    }

    @Override
    public final LayoutInflater p0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.p0(bundle);
        // Each inflater is cloned with a new wrapper around itself tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void j0(Context context) {
        super.j0(context);
        initContextWrapper();
        // The injected flag limits injection to one run even though both attach callbacks reach
        // this code. The cast throws for any subclass that is not ChartFragment.
        if (!this.injected) {
            this.injected = true;
            ChartFragmentInjector injector = (ChartFragmentInjector) f();
            ChartFragment chartFragment = (ChartFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void i0(Activity activity) {
        this.W = true;
        boolean z10 = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // z10 is false only when a wrapper already exists for a different activity. That case goes
        // to Preconditions.K with the retained-fragment message.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.b(viewComponentManager$FragmentContextWrapper) != activity) {
            z10 = false;
        }
        Preconditions.K(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ChartFragmentInjector injector = (ChartFragmentInjector) f();
            ChartFragment chartFragment = (ChartFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field lets other threads see the finished manager,
        // and the second check under componentLock ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.f();
    }
}
