/*
 * Hilt-style base for a bottom sheet fragment that always uses the geozone filter layout. On
 * attach it wraps the base context in a FragmentContextWrapper, builds the component on demand and
 * injects once. getContext and the layout inflater then hand out that wrapper instead of the raw
 * context. The wrapper must be created in onAttach, because ensureContextWrapper reads
 * super.getContext(), which is only set once the fragment is attached. The ViewModel factory is
 * also routed through ViewModelFactories.
 */
package app.geozone3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.bottomsheet2.BottomSheetFragment;
import com.mplus.skif_ktz.R;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import util.provider.ValueSupplier;
import app.viewmodel.ViewModelFactories;

public abstract class InjectableFragment extends BottomSheetFragment implements ValueSupplier {
    /**
     * Volatile so the double-checked lock in get() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds whether the Hilt getContext fix is disabled. When it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextChecked;
    /**
     * Shared by both onAttach overloads so injection runs once, even when both are called for the
     * same attach.
     */
    public boolean injected = false;
    /** Hilt's context wrapper for this fragment, built once by ensureContextWrapper. */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public InjectableFragment() {
        super();

        // Every subclass inherits this layout id; subclasses do not choose their own.
        setLayoutId(R.layout.fragment_geozone_filter);
    }

    /**
     * Builds the wrapper only while it is null, so later calls are cheap and keep the first
     * wrapper. It must first run after attach, or createContextWrapper receives a null base
     * context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // util.provider.ValueSupplier
    public final java.lang.Object get() {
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the activity behind the
        // existing wrapper must be this one, so a retained fragment re-attached to a new activity
        // fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component is cast to Injector. The cast to
        // GeozoneFilterBottomSheetFragment throws ClassCastException if the subclass is any other
        // type.
        Injector injector = (Injector) get();
        GeozoneFilterBottomSheetFragment fragment = (GeozoneFilterBottomSheetFragment) this;
        injector.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater p02 = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper so views inflated for this fragment get
        // that context rather than the plain activity one.
        return p02.cloneInContext(FragmentComponentManager.createContextWrapper(p02, this));
    }

    @Override
    public final Context getContext() {
        // Returns null after detach only when the fix is enabled. Otherwise it falls through and
        // hands back the cached wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        Injector injector = (Injector) get();
        GeozoneFilterBottomSheetFragment fragment = (GeozoneFilterBottomSheetFragment) this;
        injector.inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback for ViewModels that
        // ViewModelFactories.create does not handle.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

}
