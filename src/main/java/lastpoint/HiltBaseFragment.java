/*
 * Connects the fragment to Hilt: it creates a component-aware context wrapper, lazily builds the
 * fragment component and injects the fragment once when it is attached. getContext, onAttach and
 * onGetLayoutInflater all go through ensureContextWrapper, so they share the one wrapper. View
 * models come from Hilt's default factory, and the layout is fixed in the constructor.
 */
package lastpoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link LastPointFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on first need and then kept for the fragment's lifetime; getContext hands out this
     * wrapper rather than the host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the host context. It only affects
     * whether getContext may return null before a host context exists.
     */
    public boolean injected;

    /**
     * Volatile because generatedComponent reads it outside the lock during double-checked
     * initialisation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection, so a repeated onAttach never injects the fragment twice.
     */
    public boolean injectedFlag = false;

    public HiltBaseFragment() {
        // Passing the layout id lets Fragment inflate bottom_sheet_last_point without overriding
        // onCreateView.
        super(com.mplus.skif_ktz.R.layout.bottom_sheet_last_point);
    }

    @Override
    public final Context getContext() {
        // While there is no host context, the method returns null unless the flag was set to true.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Wraps the current host context. The wrapper is built only once, even if the fragment
            // is attached again later.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component is built only once, under componentLock, even if
        // several threads call this first.
        if (componentManager == null) {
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
        // A second attach must come from the same activity as the existing wrapper; otherwise
        // checkState throws with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads share this once-only guard, so whichever runs first performs the
        // injection.
        if (!injectedFlag) {
            injectedFlag = true;
            ((FragmentInjector) generatedComponent()).injectLastPointSheetFragment((LastPointSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectedFlag) {
            injectedFlag = true;
            ((FragmentInjector) generatedComponent()).injectLastPointSheetFragment((LastPointSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply the view models of this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the Hilt wrapper, so inflated views can reach the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }
}
