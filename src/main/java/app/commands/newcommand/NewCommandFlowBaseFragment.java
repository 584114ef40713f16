/*
 * Hilt base for the new-command flow container, which inflates fragment_new_command_flow by
 * default. Attaching builds a context wrapper for the host. The first attach then takes the
 * component from a lazily created FragmentComponentManager, casts it to FlowEntryPoint and calls
 * injectNewCommandFlowFragment. getContext and the inflater from onGetLayoutInflater both use that
 * wrapper, and the default view-model factory passes through ViewModelFactories.
 */
package app.commands.newcommand;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class NewCommandFlowBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built on first need from the attached context and never replaced, so it stays tied to the
     * first host activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so a manager created under the lock in generatedComponent is seen whole by threads
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Flipped to true before injecting, so whichever onAttach overload runs first injects and the
     * other skips.
     */
    public boolean injected;
    public boolean isInjectedContext;

    public NewCommandFlowBaseFragment() {
        super(R.layout.fragment_new_command_flow);
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Private here, so only this class creates the wrapper; it does nothing once a wrapper exists.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: only the first caller builds the manager, and every caller then
        // delegates to it.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; otherwise checkState throws with the message below.
        if (!(this.contextWrapper == null ||
                FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FlowEntryPoint entryPoint = (FlowEntryPoint) this.generatedComponent();
            NewCommandFlowFragment fragment = (NewCommandFlowFragment) this;
            entryPoint.injectNewCommandFlowFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload repeats the injection step without the activity check, relying on
        // the injected flag to avoid a second injection.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FlowEntryPoint entryPoint = (FlowEntryPoint) this.generatedComponent();
            NewCommandFlowFragment fragment = (NewCommandFlowFragment) this;
            entryPoint.injectNewCommandFlowFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper of this fragment, so views inflated in this
        // fragment see the fragment-scoped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to ViewModelFactories.create and returns its
        // result as this fragment's default.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag from FragmentGetContextFix is set; otherwise
        // it returns the wrapper, not the raw context.
        if (super.getContext() == null && !this.isInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
