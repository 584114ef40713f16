/*
 * Gives the fragment a Hilt context: getContext and the layout inflater hand out a wrapper over
 * the host context. The component manager is made lazily on the first get, and the first attach
 * asks that component to inject the screen. View models come from ViewModelFactories.create, with
 * the fragment's default factory as the fallback.
 */
package app.terminal2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.reports.finance.FragmentInjector;
import app.viewmodel.ViewModelFactories;

import util.provider.ValueSupplier;

/**
 * Hilt base of the terminal's support request screen: the fragment component injects it once
 * (it has no injected fields) and its view models come from the Hilt factory.
 */
public abstract class SupportRequestFragmentBase extends Fragment implements ValueSupplier {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    public boolean useContextWrapper;
    public volatile FragmentComponentManager componentManager;

    /**
     * The wrapper is made once, on first need; useContextWrapper records whether the get-context
     * fix is disabled for the host, which getContext reads.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, so null is returned unless the fix is disabled,
        // in which case the kept wrapper is returned.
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
        // Fails when the fragment is attached to a different activity while still holding the
        // wrapper from the previous one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Whichever onAttach overload runs first injects; the flag stops a second injection when
        // both run.
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.get()).injectSupportFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.get()).injectSupportFragment();
        }
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            // Double-checked with a volatile field, so concurrent first calls create a single
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the Hilt wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, (Fragment) this));
    }

    public SupportRequestFragmentBase() {
        // The layout id lets the default onCreateView inflate the screen; componentLock is set
        // here, before any get() can lock on it.
        super(R.layout.fragment_support_request);
        this.componentLock = new Object();
        this.injected = false;
    }
}
