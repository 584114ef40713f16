/*
 * Hilt base for the billing history fragment, which inflates fragment_billing_history. Its
 * component manager is created lazily, its context and inflater are wrapped for Hilt, and members
 * are injected through HistoryFragmentInjector on the first attach only. Whichever onAttach
 * overload runs first builds the context wrapper and injects, and the injected flag turns
 * injection in the other into a no-op.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BillingHistoryFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
  public boolean keepWrapperContext;
  /**
   * generatedComponent reads this outside the lock, so it is volatile to publish the finished
   * manager to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BillingHistoryFragmentBase() {
    super(R.layout.fragment_billing_history);
  }

  /**
   * Only the first call creates the wrapper and reads the context-fix flag, which later governs
   * what getContext returns after detach.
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
      synchronized (componentLock) {
        // The field is checked again under the lock, so concurrent first calls still create
        // exactly one manager.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Once the host context is null, the result is null unless the context-fix flag was disabled;
    // in that case a wrapper is still returned.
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
    // The cloned inflater carries a wrapper context, so views inflated here can resolve the
    // fragment's component.
    return $this$cloneInContext$iv.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper($this$cloneInContext$iv, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // The flag is flipped first, so any later attach through either overload does not inject a
      // second time.
      injected = true;
      HistoryFragmentInjector injector = (HistoryFragmentInjector) generatedComponent();
      // Fails early if the subclass is not the expected fragment
      BillingHistoryFragment historyFragment = (BillingHistoryFragment) this;
      injector.injectBillingHistoryFragment();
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
    // An existing wrapper must belong to the activity that is now attaching, otherwise this check
    // throws with the given message.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HistoryFragmentInjector injector = (HistoryFragmentInjector) generatedComponent();
      BillingHistoryFragment historyFragment = (BillingHistoryFragment) this;
      injector.injectBillingHistoryFragment();
    }
  }
}
