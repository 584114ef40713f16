/*
 * Base fragment for the notification bottom sheet (layout fragment_bottom_sheet_notification) that
 * sets up Hilt-style injection. On first attach it lazily builds one FragmentContextWrapper, then
 * asks the component returned by get() to inject the sheet. getContext and the layout inflater
 * hand out wrapped contexts, and the ViewModel factory is wrapped by ViewModelFactories.
 */
package app.notifications.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import util.provider.ValueSupplier;

public abstract class NotificationBaseFragment extends Fragment implements ValueSupplier {


    /**
     * Volatile so the unlocked null check in get() sees a manager that another thread has already
     * published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;


    public final Object componentLock = new Object();

    public FragmentContextWrapper fragmentContextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the cached wrapper even after the fragment's own context becomes null.
     */
    public boolean hasInjectionContext;

    public boolean isInjected = false;

    public NotificationBaseFragment() {
        super(R.layout.fragment_bottom_sheet_notification);
    }
    // Creates a ContextWrapper for Fragment's LayoutInflater to use.

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Builds the wrapper only once, so later attaches reuse the first one; that lets
     * onAttach(Activity) compare its activity against the one this wrapper was made from.
     */
    private void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectionContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = fragmentContextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or on a reattach to the same
        // activity; a different activity fails the state check.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        // isInjected makes injection run once per instance, even when both attach overloads run
        // for the same attach. The component from get() must implement BottomSheetInjector and
        // this must be a NotificationBottomSheetFragment, or the casts throw ClassCastException.
        if (!isInjected) {
            isInjected = true;
            BottomSheetInjector injector = (BottomSheetInjector) get();
            NotificationBottomSheetFragment fragment = (NotificationBottomSheetFragment) this;
            injector.injectBottomSheet();
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, with the flag false, this returns null just as the plain fragment
        // would.
        if (super.getContext() == null &&
                !hasInjectionContext) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!isInjected) {
            isInjected = true;
            BottomSheetInjector injector = (BottomSheetInjector) get();
            NotificationBottomSheetFragment fragment = (NotificationBottomSheetFragment) this;
            injector.injectBottomSheet();
        }
    }

    // Wraps the default view model factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return app.viewmodel.ViewModelFactories.create(
                this,
                defaultFactory);
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
