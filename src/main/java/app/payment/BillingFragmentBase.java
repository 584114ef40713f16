/*
 * Hilt base for the billing fragment, which inflates fragment_billing. It creates its dependency
 * component lazily, wraps the fragment's context and layout inflater in Hilt's wrappers, and
 * injects members only on the first attach. Both onAttach overloads build the context wrapper
 * before injecting, and the injected flag stops a later attach from injecting again. View models
 * come from Hilt's fragment factory, which wraps the default one.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BillingFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
  public boolean keepWrapperContext;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BillingFragmentBase() {
    super(R.layout.fragment_billing);
  }

  /**
   * Only the first call creates the wrapper from the host context and records whether getContext
   * keeps returning it once that context is gone.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      keepWrapperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Testing for null again inside the lock stops two threads that both saw null from creating
      // two managers.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context, for example after detach, callers get null unless keepWrapperContext
    // is set, in which case a wrapper is returned.
    if (super.getContext() == null && !keepWrapperContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater $this$cloneInContext$iv = super.onGetLayoutInflater(bundle);
    // Views inflated through this clone get a context that reaches the fragment's component.
    return $this$cloneInContext$iv.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper($this$cloneInContext$iv, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // The flag is set before injecting, so a repeated attach through either overload skips
      // injection.
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      // Fails early if the subclass is not the expected fragment
      BillingFragment billingFragment = (BillingFragment) this;
      injector.injectBillingFragment();
    }
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Attaching again to a different activity from the one the wrapper was built for fails here,
    // because the wrapper stays bound to its first activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      BillingFragment billingFragment = (BillingFragment) this;
      injector.injectBillingFragment();
    }
  }
}
