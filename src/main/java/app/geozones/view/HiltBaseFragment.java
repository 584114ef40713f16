/*
 * Gives a fragment its Hilt component and a wrapped context. The first onAttach builds the context
 * wrapper around the host context. It then fetches the component through get() and calls its
 * inject(), and the injected flag keeps this to a single call. get() builds the
 * FragmentComponentManager lazily, getContext() hands out the wrapper instead of the raw host
 * context, and the layout inflater is cloned into a wrapper so views inflated here see the same
 * component. View models come from ViewModelFactories wrapping the default factory.
 */
package app.geozones.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import util.provider.ValueSupplier;

public abstract class HiltBaseFragment extends Fragment implements ValueSupplier {
    /**
     * Created on first need by ensureContextWrapper and reused afterwards; getContext and both
     * onAttach overloads read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Only guards creation of componentManager in get().
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in get() sees a fully constructed manager built on
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * once super.getContext() is null.
     */
    public boolean usesHiltContext;
    /**
     * Set before inject() runs, so a second attach of the same instance does not inject again.
     */
    public boolean injected = false;


    /**
     * Passing the layout to the Fragment constructor makes the default onCreateView inflate it.
     */
    public HiltBaseFragment() { super( com.mplus.skif_ktz.R.layout.fragment_geozone_details_content ); }

    /**
     * Only the first call builds the wrapper, so it stays bound to the first host context;
     * onAttach(Activity) checks that a later host is the same activity.
     */
    private void ensureContextWrapper() {
        if( this.contextWrapper == null ) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this );
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false this returns null; with the flag true the
        // wrapper is returned even while detached.
        if( super.getContext() != null || this.usesHiltContext ) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create( this, super.getDefaultViewModelProviderFactory() );
    }

    @Override
    public final void onAttach( Context context ) {
        super.onAttach( context );
        // The wrapper exists from the first attach onward, so getContext has it ready.
        ensureContextWrapper();
        // The flag is flipped before injecting, so a repeated attach skips injection even if
        // inject() is still running or failed.
        if( !this.injected ) {
            this.injected = true;
            Injectable injector = ( Injectable ) get();
            GeozoneFragment geozoneFragment = ( GeozoneFragment ) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach( Activity activity ) {
        super.onAttach( activity );
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper =
                this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, otherwise
        // checkState throws with the message below.
        Preconditions.checkState( fragmentContextWrapper == null || FragmentComponentManager.findActivity(
                        fragmentContextWrapper ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        ensureContextWrapper();
        if( !this.injected ) {
            this.injected = true;
            Injectable injector = ( Injectable ) get();
            GeozoneFragment geozoneFragment = ( GeozoneFragment ) this;
            injector.inject();
        }
    }

    @Override
    public final Object get() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building one.
        if( this.componentManager == null )
            synchronized( this.componentLock ) {
                if( this.componentManager == null )
                    this.componentManager = new FragmentComponentManager( this );
            }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle bundle ) {
        LayoutInflater inflater = super.onGetLayoutInflater( bundle );
        // Inflated views get a context wrapped for this fragment instead of the plain inflater
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper( inflater, this ) );
    }
}
