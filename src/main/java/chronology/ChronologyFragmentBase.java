/*
 * Base for the chronology fragment that hooks it into Hilt injection and inflates the chronology
 * layout. On attach, it wraps the host context in a Hilt context wrapper. It then injects once
 * through a lazily created component manager. getContext and the layout inflater both return
 * contexts based on that wrapper, and the view model factory comes from Hilt.
 */
package chronology;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.mplus.skif_ktz.R;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class ChronologyFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of the context-fix flag, read when the wrapper is first built. While it is
     * true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean hiltContextChecked;
    /**
     * Marked volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when attach runs again or when both onAttach overloads fire.
     */
    public boolean injected = false;

    public ChronologyFragmentBase() {
        super(R.layout.fragment_chronology);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix flag not set, a detached fragment reports no context.
        if (super.getContext() == null && !this.hiltContextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // An existing wrapper must belong to this same activity. Attaching to a different activity
        // fails the check below.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ChronologyFragmentInjector injector = (ChronologyFragmentInjector) generatedComponent();
            ChronologyFragment fragment = (ChronologyFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ChronologyFragmentInjector injector = (ChronologyFragmentInjector) generatedComponent();
            ChronologyFragment fragment = (ChronologyFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from both creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater p0 = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context wrapped by Hilt.
        return p0.cloneInContext(FragmentComponentManager.createContextWrapper(p0, this));
    }
}
