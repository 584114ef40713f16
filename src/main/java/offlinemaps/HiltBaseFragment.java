/*
 * Hilt base for OfflineDownloadFragment: it lazily builds one FragmentComponentManager per
 * instance, wraps the host context so that lookups and inflated views reach the fragment's
 * component, and injects the fragment once on attach. The constructor passes the layout resource
 * to Fragment, which inflates it as the view. View models are created through a factory that
 * ViewModelFactories wraps around the default one.
 */
package offlinemaps;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.viewmodel.ViewModelFactories;

import util.provider.ValueSupplier;

public abstract class HiltBaseFragment extends Fragment implements ValueSupplier {
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    /**
     * Created on the first get(); the volatile field plus the lock gives double-checked creation,
     * so concurrent callers share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
        super(R.layout.fragment_offline_donwload_layout);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // contextReady is true when the getContext fix is disabled; getContext then keeps
            // returning the wrapper even after super.getContext() becomes null on detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens if this fragment instance outlives its first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void inject() {
        // Fragment.onAttach(Context) also calls the deprecated onAttach(Activity) when there is a
        // host activity, so both overloads can run; this flag limits injection to one call.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.get();
            // The cast throws ClassCastException for any subclass other than
            // OfflineDownloadFragment.
            injector.injectOfflineDownloadFragment((OfflineDownloadFragment) this);
        }
    }
}
