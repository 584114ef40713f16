/*
 * Base fragment for the profile screen that connects it to Hilt, following the same pattern as the
 * company select base. A component manager is created lazily on first use, and the fragment is
 * injected through ProfileInjector on its first attach. The context wrapper built in onAttach is
 * what getContext and onGetLayoutInflater return. Subclasses get the profile layout and Hilt's
 * view model factory.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;
import com.mplus.skif_ktz.R;
import dagger.hilt.internal.Preconditions;
import util.provider.ValueSupplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseProfileFragment extends Fragment implements ValueSupplier {
    /**
     * Built lazily under componentLock. It is volatile so a thread reading it outside the lock
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Guards injection: whichever onAttach overload runs first injects, and any later call returns
     * early.
     */
    public boolean injected = false;
    public boolean needsContextCheck;
    public final Object componentLock;

    @Override // util.provider.ValueSupplier
    public final Object get() {
        // The second null check inside the lock keeps two racing threads from building two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater p0 = super.onGetLayoutInflater(bundle);
        // Inflaters handed to this fragment's views use the wrapper context instead of the host's
        // context.
        return p0.cloneInContext(FragmentComponentManager.createContextWrapper(p0, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        boolean z = false;
        // z is true when there is no wrapper yet or the old wrapper belongs to the activity now
        // attaching; otherwise the state check below throws.
        if (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting. The cast that follows requires the subclass to be a
        // ProfileFragment.
        this.injected = true;
        ((ProfileInjector) get()).injectProfileFragment((ProfileFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProfileInjector) get()).injectProfileFragment((ProfileFragment) this);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext is used because the overridden getContext calls this method and
            // would loop.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the base context is gone and needsContextCheck is false;
        // otherwise it returns the cached wrapper, even after detach.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models of this fragment can be created
        // with their injected dependencies.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseProfileFragment() {
        super(R.layout.fragment_profile);
        this.componentLock = new Object();
    }
}
