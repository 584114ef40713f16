/*
 * Connects the auth fragment to Hilt dependency injection and inflates R.layout.fragment_auth
 * through the Fragment constructor. On the first attach it wraps the host context, builds the
 * component manager lazily and injects the concrete AuthFragment. getContext and
 * onGetLayoutInflater then hand out that wrapped context instead of the raw one. View models
 * requested from the fragment get their factory through Hilt as well.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class AuthFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile because generatedComponent reads it outside the lock. Without it, another thread
     * could see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Guards against a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Taken from Hilt's getContext flag. When true, getContext still returns the wrapper after
     * super.getContext() has become null.
     */
    public boolean wrapperNeeded;

    /**
     * Builds the wrapper at most once and keeps it. That is why onAttach(Activity) checks that a
     * later attach comes from the same activity.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public AuthFragmentBase() {
        super(R.layout.fragment_auth);
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so checkState fails here instead of carrying on.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Both casts need this to be an AuthFragment and the component to implement
            // AuthFragment_GeneratedInjector. Otherwise they throw ClassCastException.
            AuthFragment_GeneratedInjector injector = (AuthFragment_GeneratedInjector) generatedComponent();
            AuthFragment fragment = (AuthFragment) this;
            injector.injectAuthFragment(fragment);
        }
    }

    public final Context getContext() {
        // Once detached, super.getContext() is null. Unless the flag asks for the wrapper, null is
        // returned as a plain fragment would.
        if (super.getContext() == null && !this.wrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes views inflated through this inflater see the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AuthFragment_GeneratedInjector injector = (AuthFragment_GeneratedInjector) generatedComponent();
            AuthFragment fragment = (AuthFragment) this;
            injector.injectAuthFragment(fragment);
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
