/*
 * Hilt base whose first attach casts the fragment to OfferFragment and injects it through
 * ProfileInjector. It declares no constructor, so Fragment's no-argument constructor runs and no
 * content layout is set. The component manager is created lazily under a lock, the context and
 * inflater are wrapped for Hilt, and the injected flag keeps a second attach from injecting again.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class ProfileFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
  public boolean keepWrapperContext;
  /**
   * This is volatile because generatedComponent reads it without the lock after the first
   * creation.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * The body runs once; later calls keep the first wrapper and the flag that was read with it.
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
        // The field is checked again inside the lock, so two threads racing on the first call
        // share one manager.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null when the fragment has no host context, unless the context-fix flag is disabled,
    // in which case the wrapper is handed out.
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
    // The inflater is cloned with a Hilt wrapper, so inflated views can find this fragment's
    // component.
    return $this$cloneInContext$iv.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper($this$cloneInContext$iv, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // The flag is set ahead of injection, so either overload injects at most once per instance.
      injected = true;
      ProfileInjector injector = (ProfileInjector) generatedComponent();
      // Fails early if the subclass is not the expected fragment
      OfferFragment offerFragment = (OfferFragment) this;
      injector.injectProfileFragment();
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
    // An existing wrapper must resolve to the activity being attached, so attaching this instance
    // to another activity throws here.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ProfileInjector injector = (ProfileInjector) generatedComponent();
      OfferFragment offerFragment = (OfferFragment) this;
      injector.injectProfileFragment();
    }
  }
}
