/*
 * Base fragment using the fragment_select_template layout that wires Hilt into the fragment
 * lifecycle. On attach it builds a context wrapper once and injects through FragmentInjector on
 * the first attach only. The component comes from a component manager created lazily under a lock.
 * getContext and onGetLayoutInflater hand out Hilt wrappers, so lookups and inflated views resolve
 * through this fragment's component. The Activity overload of onAttach also refuses re-attachment
 * to a different activity than the one the existing wrapper belongs to.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import util.provider.ValueSupplier;

import app.viewmodel.ViewModelFactories;

public abstract class HiltBaseFragment extends Fragment implements ValueSupplier {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in get publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean isContextValid;
    public final Object componentLock = new Object();
    /**
     * Set before the first injection; every later onAttach call, through either overload, skips
     * injecting again.
     */
    public boolean injected2 = false;

    public HiltBaseFragment() {
        super(R.layout.fragment_select_template);
    }

    /**
     * The wrapper is built once; isContextValid is read from FragmentGetContextFix at that moment
     * and never refreshed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext(), which is only non-null after super.onAttach, so each
            // onAttach calls super first.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
        // the locked re-check stops two threads from creating two managers.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this one; otherwise
        // it fails with the given message.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        ((FragmentInjector) get()).injectListMapFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflates views through a wrapper built from the inflater, so the views see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before the first attach, isContextValid is still false, so this returns null instead of
        // building a wrapper around a null context.
        if (super.getContext() == null && !this.isContextValid) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        ((FragmentInjector) get()).injectListMapFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default ViewModel factory, keeping it as the fallback.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
