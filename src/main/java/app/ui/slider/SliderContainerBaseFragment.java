/*
 * Connects TableSliderContainerFragment to Hilt. It wraps the fragment's context and inflater in a
 * Hilt context wrapper, builds the FragmentComponentManager lazily, and on the first attach casts
 * the generated component to Refreshable and calls refresh2. Both onAttach overloads create the
 * wrapper before that call, and getContext returns the same wrapper afterwards.
 */
package app.ui.slider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import util.provider.ValueSupplier;

public abstract class SliderContainerBaseFragment
    extends Fragment
    implements ValueSupplier {
  /**
   * Volatile so that the double-checked locking in get() publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object lock = new Object();
  
  /**
   * Set before refresh2 runs, so the call happens once even when both overloads run for one
   * attach.
   */
  public boolean injected = false;
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper's activity differs from the activity
    // now attaching.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) ==
                activity,
        "onAttach called multiple times with different Context!" +
        " Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The generated component must implement Refreshable, otherwise this cast throws.
      Refreshable refreshable = (Refreshable) get();
      // Only SliderContainerFragment may extend this base.
      TableSliderContainerFragment fragment = (TableSliderContainerFragment) this;
      refreshable.refresh2();
    }
  }
  
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      Refreshable refreshable = (Refreshable) get();
      TableSliderContainerFragment fragment = (TableSliderContainerFragment) this;
      refreshable.refresh2();
    }
  }
  
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext calls this method and would
      // recurse.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override public final Object get() {
    // The first check skips locking after the manager is built. The second check, inside the lock,
    // stops duplicate construction by threads that were waiting.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  public boolean hasInjectedContext;
  
  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag is false. Otherwise it returns
    // the wrapper and builds it if needed.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  public SliderContainerBaseFragment() {
    // Fragment inflates this layout id itself.
    super(com.mplus.skif_ktz.R.layout.fragment_slider_container);
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models obtained through this fragment go through ViewModelFactories, which wraps the
    // default factory.
    return ViewModelFactories.create(
        this, super.getDefaultViewModelProviderFactory());
  }
}
