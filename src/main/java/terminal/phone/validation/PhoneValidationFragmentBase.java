/*
 * Hilt base for the phone validation fragment. It inflates fragment_phone_validation, builds the
 * fragment component on first use, wraps the context and layout inflater for it, and calls the
 * injector once when the fragment first attaches. ensureContextWrapper is public here, so other
 * classes can also force the wrapper to exist.
 */
package terminal.phone.validation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import util.provider.ValueSupplier;
import app.viewmodel.ViewModelFactories;

public abstract class PhoneValidationFragmentBase extends Fragment implements ValueSupplier {

   public final Object componentLock;
   /**
    * Written only inside the synchronized block of get; volatile lets the unsynchronized first
    * check see a complete object.
    */
   public volatile FragmentComponentManager componentManager;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Taken from FragmentGetContextFix when the wrapper is made; while true, getContext returns the
    * wrapper even when super.getContext() is null.
    */
   public boolean hasHostContext;
   public boolean injected;

   public PhoneValidationFragmentBase() {
      super(R.layout.fragment_phone_validation);
      this.componentLock = new Object();
      injected = false;
   }

   public final void ensureContextWrapper() {
      // Built once; later calls keep the first wrapper, which onAttach(Activity) compares against
      // the new activity.
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object get() {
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
      boolean sameActivity;
      // No wrapper yet means a first attach, which always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // get() builds the component if needed; the component must implement FragmentInjector or
         // the cast fails.
         FragmentInjector injector = (FragmentInjector) this.get();
         PhoneValidationFragment fragment = (PhoneValidationFragment) this;
         injector.injectSplashFragment();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater gets a context tied to this fragment, so views it inflates can reach the
      // fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      Context context;
      if (super.getContext() == null && !this.hasHostContext) {
         context = null;
      } else {
         ensureContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      // Usually already true here, since super.onAttach(context) routes through onAttach(Activity)
      // when the host is an activity.
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.get();
         PhoneValidationFragment fragment = (PhoneValidationFragment) this;
         injector.injectSplashFragment();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
   }
}
