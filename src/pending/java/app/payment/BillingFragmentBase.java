package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BillingFragmentBase extends androidx.fragment.app.p_2 implements xf.b_2 {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  public boolean keepWrapperContext;
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BillingFragmentBase() {
    super(R.layout.fragment_billing);
  }

  /**
   * The wrapper is built at most once. keepWrapperContext is read from the raw context at that
   * moment and is never refreshed.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.T();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
      keepWrapperContext = sf.a_2.a(super.T());
    }
  }

  @Override
  public final Object f() {
    // The field is volatile and the check is repeated under the lock, so concurrent callers see
    // one fully built manager rather than two.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final Context T() {
    // Before attach this returns null unless keepWrapperContext was set. Otherwise it always
    // returns the wrapper, never the raw context.
    if (super.T() == null && !keepWrapperContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final LayoutInflater p0(Bundle bundle) {
    // Inflated views receive a Hilt wrapper context, so they can resolve this fragment's bindings.
    LayoutInflater $this$cloneInContext$iv = super.p0(bundle);
    return $this$cloneInContext$iv.cloneInContext(new ViewComponentManager$FragmentContextWrapper($this$cloneInContext$iv, this));
  }

  @Override
  public final void j0(Context context) {
    super.j0(context);
    ensureContextWrapper();
    // Both attach callbacks reach this block. The flag makes the injection run only once per
    // instance.
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) f();
      // Fails early if the subclass is not the expected fragment
      BillingFragment billingFragment = (BillingFragment) this;
      injector.injectBillingFragment();
    }
  }

  @Override
  public final e1_2.b_2 l() {
    return vf.a_2.a(this, super.l());
  }

  @Override
  public final void i0(Activity activity) {
    W = true;
    ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching to a different activity fails here, because the existing wrapper still points at
    // the old one.
    ld.h_2.K(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) f();
      BillingFragment billingFragment = (BillingFragment) this;
      injector.injectBillingFragment();
    }
  }
}
