/*
 * Base fragment for the QR-code flow screen (layout fragment_qr_code_flow) that performs
 * Hilt-style injection on attach. It lazily makes one FragmentContextWrapper, which getContext and
 * the layout inflater use, and gets its component through get(). Once per instance it passes
 * itself, as a QrCodeFlowFragment, to FragmentInjector. ViewModels come from a factory wrapped by
 * ViewModelFactories.
 */
package app.qrcode.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import util.provider.ValueSupplier;

public abstract class QrCodeFlowBaseFragment extends Fragment implements ValueSupplier {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public FragmentContextWrapper fragmentContextWrapper;

    /**
     * Set from isFragmentGetContextFixDisabled; when true, getContext returns the cached wrapper
     * instead of null once the fragment's own context is gone.
     */
    public boolean hasInjectionContext;

    public boolean isInjected = false;

    public QrCodeFlowBaseFragment() {
        super(R.layout.fragment_qr_code_flow);
    }
    // Creates a ContextWrapper for Fragment's LayoutInflater to use.

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the wrapper only while none exists, so the context from the first attach stays bound
     * for the fragment's lifetime.
     */
    private void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectionContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper wrapper = fragmentContextWrapper;
        // A retained fragment reattached to a new activity trips this check, because the old
        // wrapper still points at the first activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        // The cast throws ClassCastException unless this is a QrCodeFlowFragment and the component
        // implements FragmentInjector. The flag stops a second injection when both attach
        // overloads run.
        if (!isInjected) {
            isInjected = true;
            ((FragmentInjector) get()).injectQrCodeFlowFragment((QrCodeFlowFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null &&
                !hasInjectionContext) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!isInjected) {
            isInjected = true;
            ((FragmentInjector) get()).injectQrCodeFlowFragment((QrCodeFlowFragment) this);
        }
    }

    // Wraps the default view model factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return app.viewmodel.ViewModelFactories.create(this, defaultFactory);
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object get() {
        // Returns generatedComponent on every call; only the manager object is cached here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
