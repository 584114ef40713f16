/*
 * Sets up Hilt injection for a fragment that uses the fragment_home_flow layout. On attach, it
 * builds a context wrapper once, then injects the fragment through the component from
 * generatedComponent, which is itself built lazily under componentLock. getContext and
 * onGetLayoutInflater then hand out that wrapper, or an inflater cloned with a wrapper, in place
 * of the plain host context. The default ViewModel factory is replaced by Hilt's. Each instance is
 * injected at most once, because the injected flag is set before the injector is called.
 */
package velrotix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Only for VelroTixFragment: injection casts this to VelroTixFragment, so any other subclass fails
 * at attach with ClassCastException.
 */
public abstract class HiltFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Stands in for the delegated-property array that kotlinc generates in VelroTixFragment: that
     * one is synthetic and invisible to javac, so the Java click lambdas that read it resolve here.
     * They read it without using it.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = new kotlin.reflect.KProperty[0];
    /**
     * Built once by ensureContextWrapper and never reset here, so a later attach reuses the first
     * wrapper.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper. When true, getContext returns the wrapper even after the host
     * context is gone.
     */
    public boolean hasParentContext;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards against a second injection, since both onAttach overloads inject and an instance can
     * be attached more than once.
     */
    public boolean injected;

    public HiltFragment() {
        // Passing the layout id lets Fragment's default onCreateView inflate it.
        super(com.mplus.skif_ktz.R.layout.fragment_home_flow);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call does work. It uses super.getContext because this class's getContext
     * returns the wrapper itself, and it fixes hasParentContext at the same moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the activity the wrapper was built for. The first attach
        // always passes, because contextWrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            // Set before the injector call, so no path through onAttach can inject twice.
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).injectVelroTixFragment((VelroTixFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the Hilt wrapper context rather than the plain
        // one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only while detached and the parent context flag is unset
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        // Reached when a host context exists or hasParentContext is true. In the second case, the
        // wrapper from the earlier attach is returned.
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).injectVelroTixFragment((VelroTixFragment)this);
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory with Hilt's, so default ViewModel lookups go
        // through Hilt first.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
