package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BillingHistoryFragmentBase extends androidx.fragment.app.p_2 implements xf.b_2 {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  public boolean keepWrapperContext;
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BillingHistoryFragmentBase() {
    super(R.layout.fragment_billing_history);
  }

  /**
   * Created only on first need. The keepWrapperContext value captured here then stays fixed for
   * the life of this fragment.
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
    // A volatile field plus a second check under componentLock means only one manager is ever
    // built, even with concurrent callers.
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
    // Returns null before attach unless keepWrapperContext is set. After that it hands out the
    // wrapper instead of the base context.
    if (super.T() == null && !keepWrapperContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final LayoutInflater p0(Bundle bundle) {
    // Wrapping the inflater's context lets views in the history layout resolve Hilt bindings
    // through this fragment.
    LayoutInflater $this$cloneInContext$iv = super.p0(bundle);
    return $this$cloneInContext$iv.cloneInContext(new ViewComponentManager$FragmentContextWrapper($this$cloneInContext$iv, this));
  }

  @Override
  public final void j0(Context context) {
    super.j0(context);
    ensureContextWrapper();
    // The flag guards injection, so calling either attach path more than once injects only the
    // first time.
    if (!injected) {
      injected = true;
      HistoryFragmentInjector injector = (HistoryFragmentInjector) f();
      // Fails early if the subclass is not the expected fragment
      BillingHistoryFragment historyFragment = (BillingHistoryFragment) this;
      injector.injectBillingHistoryFragment();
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
    // Attaching to another activity while the old wrapper is still held fails this check instead
    // of mixing contexts.
    ld.h_2.K(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HistoryFragmentInjector injector = (HistoryFragmentInjector) f();
      BillingHistoryFragment historyFragment = (BillingHistoryFragment) this;
      injector.injectBillingHistoryFragment();
    }
  }
}
