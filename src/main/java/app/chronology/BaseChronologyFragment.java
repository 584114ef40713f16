/*
 * Base fragment that wires Hilt injection into a page showing the fragment_chronology_content
 * layout. On attach it builds a wrapped context once, lazily creates the component manager and
 * calls inject() at most once. getContext and the layout inflater both hand out that wrapped
 * context, so views and lookups resolve through the fragment's component. ViewModels obtained
 * through the default factory are also routed through Hilt.
 */
package app.chronology;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseChronologyFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Monitor used only by generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Guards inject() so it runs once even when both onAttach overloads fire for the same attach.
     */
    public boolean injected = false;
    public boolean wasContextProvided;

    public BaseChronologyFragment() {
        super(R.layout.fragment_chronology_content);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once; later attaches reuse it, which is why onAttach(Activity) checks
            // that the activity still matches.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wasContextProvided = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null; the old wrapper is still returned only when the
        // flag read at wrapper creation allows it, otherwise null.
        if (super.getContext() == null && !this.wasContextProvided) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Second null check inside the lock stops two threads from each creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes every view this fragment inflates see the
        // Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Set before injecting; once true, later attaches skip injection.
        if (!this.injected) {
            this.injected = true;
            ((ViewInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) also calls onAttach(Activity) when a host activity exists,
        // so the injected flag is usually already set by the time control returns here.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ViewInjector) generatedComponent()).inject();
        }
    }
}
