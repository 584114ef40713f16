/*
 * Hilt base for the new-command screen: it inflates fragment_new_command by default and ties
 * dependency injection to the fragment lifecycle. On attach it creates a context wrapper bound to
 * the host. Then, on the first attach only, it gets the component from a lazily built
 * FragmentComponentManager, casts it to CommandEntryPoint and runs injectNewCommandFragment. The
 * same wrapper backs getContext and, through onGetLayoutInflater, the inflater, and the default
 * view-model factory is routed through ViewModelFactories.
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

public abstract class NewCommandBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once from the first attached context and then kept; the check in onAttach(Activity)
     * relies on it staying bound to that activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Set before the entry point runs, so injection happens once per instance even if both
     * onAttach overloads fire.
     */
    public boolean injected;
    public boolean isInjectedContext;

    public NewCommandBaseFragment() {
        // Passing the layout id lets Fragment's default onCreateView inflate fragment_new_command
        // without an override.
        super(R.layout.fragment_new_command);
        this.lock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked both outside and inside the lock, so concurrent first calls build one manager
        // and later calls skip the lock.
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
        // Fails only when a wrapper already exists for a different activity, as when the fragment
        // is reattached to a new host; a first attach always passes.
        if (!(this.contextWrapper == null ||
                FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CommandEntryPoint entryPoint = (CommandEntryPoint) this.generatedComponent();
            NewCommandFragment fragment = (NewCommandFragment) this;
            entryPoint.injectNewCommandFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) can itself call the Activity overload, which is why the injected
        // flag guards both paths.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CommandEntryPoint entryPoint = (CommandEntryPoint) this.generatedComponent();
            NewCommandFragment fragment = (NewCommandFragment) this;
            entryPoint.injectNewCommandFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of this fragment, so views inflated here get the
        // fragment-scoped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through what
        // ViewModelFactories.create builds from this fragment and the default factory.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless FragmentGetContextFix set the flag; when attached
        // it returns the wrapper.
        if (super.getContext() == null && !this.isInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
