/*
 * Base for the scan fragment that wires up dependency injection. On attach it wraps the host
 * context, builds a per-fragment component through get() on first use, and injects once through
 * ScanFragmentComponent. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * view-model factory is wrapped the same way. Both onAttach overloads share the injected flag and
 * the wrapper fields.
 */
package features.scanqr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import util.provider.ValueSupplier;

import dagger.hilt.internal.Preconditions;

public abstract class BaseScanFragment extends Fragment implements ValueSupplier {

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked first check in get sees a fully built manager made on another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public boolean needsContextWrapper;

    /**
     * The body runs only while no wrapper exists; the flag recorded here decides whether
     * getContext may hand out the wrapper before the fragment has a context.
     */
    public final void initComponentContext() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            // The lock is taken only when the manager is missing, and the second check stops two
            // threads from each creating one.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // A wrapper left from an earlier attach means this is a re-attach, which is allowed only
        // when the same activity hosts the fragment.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Both onAttach overloads reach this point; the flag limits injection to whichever runs
        // first.
        if (!this.injected) {
            this.injected = true;
            ScanFragmentComponent component = (ScanFragmentComponent) get();
            ScanQrFragment fragment = (ScanQrFragment) this;
            component.inject23();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapped context, so views it inflates see that context
        // rather than the host's.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public BaseScanFragment() {
        super(com.mplus.skif_ktz.R.layout.fragment_scan_qr);
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null, and null is returned unless
        // needsContextWrapper is set, in which case the wrapper is built and returned.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        initComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ScanFragmentComponent component = (ScanFragmentComponent) get();
            ScanQrFragment fragment = (ScanQrFragment) this;
            component.inject23();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
