/*
 * Base for the main flow fragment that wires it into Hilt. It inflates fragment_main_flow, hands
 * out a context and layout inflater wrapped for the fragment component, builds that component
 * lazily and injects the MainFlowFragment subclass once, on first attach. The wrapper must exist
 * before injection, so both attach paths call ensureContextWrapper first.
 */
package app.mainflow;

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

public abstract class MainFlowFragmentBase extends Fragment implements ValueSupplier {

   /**
    * Lock for the double-checked creation in get; componentManager is volatile so a thread that
    * skips the lock still sees a fully built manager.
    */
   public final Object componentLock;
   public volatile FragmentComponentManager componentManager;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean hasParentContext;
   /**
    * Set before injection so the second attach callback does not inject again.
    */
   public boolean injected;

   public MainFlowFragmentBase() {
      super(R.layout.fragment_main_flow);
      this.componentLock = new Object();
      injected = false;
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Recorded together with the wrapper; getContext uses it to decide whether to answer null
         // before attach.
         this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      // A wrapper built for an earlier activity means the fragment was kept across a host change,
      // which checkState rejects.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((MainFlowFragmentInjector) this.get()).injectMainFlowFragment((MainFlowFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloned rather than changed, so views inflated from this fragment get the Hilt-wrapped
      // context while the host's inflater stays as it was.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      Context context;
      if (super.getContext() == null && !this.hasParentContext) {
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
      // super.onAttach(context) above already runs onAttach(Activity) when the host is an
      // activity, so by here injected is normally true and injection is skipped.
      if (!this.injected) {
         this.injected = true;
         ((MainFlowFragmentInjector) this.get()).injectMainFlowFragment((MainFlowFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
   }
}
