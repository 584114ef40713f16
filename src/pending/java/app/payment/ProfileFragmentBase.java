package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Unlike the billing bases, this one passes no layout resource to its parent constructor.
 */
public abstract class ProfileFragmentBase extends androidx.fragment.app.p_2 implements xf.b_2 {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  public boolean keepWrapperContext;
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * The wrapper is built lazily once. The keepWrapperContext flag it sets is never recomputed
   * afterwards.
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
    // Double-checked creation: volatile publication plus a lock-guarded recheck stop two threads
    // from building separate managers.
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
    // Returns null while detached unless keepWrapperContext allows the wrapper to be returned.
    if (super.T() == null && !keepWrapperContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final LayoutInflater p0(Bundle bundle) {
    LayoutInflater $this$cloneInContext$iv = super.p0(bundle);
    // Views inflated here get a Hilt wrapper context that is tied to this fragment.
    return $this$cloneInContext$iv.cloneInContext(new ViewComponentManager$FragmentContextWrapper($this$cloneInContext$iv, this));
  }

  @Override
  public final void j0(Context context) {
    super.j0(context);
    ensureContextWrapper();
    // Injection is shared by both attach callbacks. The flag ensures it happens only once.
    if (!injected) {
      injected = true;
      ProfileInjector injector = (ProfileInjector) f();
      // Fails early if the subclass is not the expected fragment
      ProfileFragment profileFragment = (ProfileFragment) this;
      injector.injectProfileFragment();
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
    // A second attach with a different activity fails this check.
    ld.h_2.K(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ProfileInjector injector = (ProfileInjector) f();
      ProfileFragment profileFragment = (ProfileFragment) this;
      injector.injectProfileFragment();
    }
  }
}
