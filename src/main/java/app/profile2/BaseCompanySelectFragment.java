/*
 * Base fragment for the company selection screen that connects it to Hilt. It creates one
 * component manager lazily, injects the fragment once on its first attach, and hands out a wrapped
 * context. onAttach builds the context wrapper before injecting. getContext and
 * onGetLayoutInflater then expose that wrapper, so views and lookups go through the component's
 * context. The fragment inflates the company-select layout and builds view models through Hilt's
 * factory.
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

public abstract class BaseCompanySelectFragment extends Fragment implements ValueSupplier {
    /**
     * Written once under componentLock and read without it. volatile makes the double-checked
     * creation in get() publish the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before injecting, so a later onAttach call from either overload skips injection.
     */
    public boolean injected = false;
    /**
     * True when Hilt's getContext fix flag is disabled for the context. In that case getContext
     * still returns the wrapper after the base context is gone.
     */
    public boolean needsContextCheck;
    public final Object componentLock;

    @Override // util.provider.ValueSupplier
    public final Object get() {
        // Double-checked creation. The unlocked test avoids locking once the manager exists, and
        // the locked test stops two threads from each creating one.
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
        // Cloning the inflater into the wrapper context makes views inflated for this fragment see
        // the component's context rather than the plain host context.
        return p0.cloneInContext(FragmentComponentManager.createContextWrapper(p0, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different activity fails this check.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before get() is used for injection.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CompanySelectInjector companySelectInjector = (CompanySelectInjector) get();
        // This cast throws ClassCastException if the subclass extending this base is not a
        // SelectCompanyFragment.
        SelectCompanyFragment selectCompanyFragment = (SelectCompanyFragment) this;
        companySelectInjector.inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CompanySelectInjector companySelectInjector = (CompanySelectInjector) get();
        SelectCompanyFragment selectCompanyFragment = (SelectCompanyFragment) this;
        companySelectInjector.inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses the base class context, not the overridden getContext, which calls this method
            // and would recurse.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach the base context is null. With the fix flag enabled,
        // needsContextCheck is false and null is returned; with the flag disabled, the old wrapper
        // is still returned.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's view models are created through Hilt.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseCompanySelectFragment() {
        super(R.layout.fragment_select_company);
        this.componentLock = new Object();
    }
}
