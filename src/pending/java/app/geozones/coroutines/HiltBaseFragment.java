package app.geozones.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltBaseFragment extends androidx.fragment.app.p_2 implements xf.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;
    public boolean wrapperRequired;

    public HiltBaseFragment() {
        super(R.layout.fragment_geozones_list);
    }

    /**
     * The wrapper is created only once. wrapperRequired records the result of sf.a_2.a on the base
     * context at that moment.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.T();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(base, this);
            this.wrapperRequired = sf.a_2.a(super.T());
        }
    }

    /**
     * Before attach this returns null unless a wrapper was required. Otherwise it always returns
     * the wrapper, never the bare base context.
     */
    @Override
    public final Context T() {
        if (super.T() == null && !this.wrapperRequired) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void i0(Activity activity) {
        W = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the wrapper was built for fails here, so a
        // retained fragment cannot keep a stale context.
        ld.h_2.K(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so both attach paths together inject at most once.
        if (!this.injected) {
            this.injected = true;
            ((GeozonesFragmentInjector) f()).injectFragment2((GeozonesListFragment) this);
        }
    }

    @Override
    public final void j0(Context context) {
        super.j0(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GeozonesFragmentInjector) f()).injectFragment2((GeozonesListFragment) this);
        }
    }

    @Override
    public final LayoutInflater p0(Bundle savedInstanceState) {
        LayoutInflater result = super.p0(savedInstanceState);
        // The inflater is cloned with a wrapper around it, so views inflated here get a context
        // tied to this fragment.
        return result.cloneInContext(new ViewComponentManager$FragmentContextWrapper(result, this));
    }

    @Override
    public final e1_2.b_2 l() {
        return vf.a_2.a(this, super.l());
    }

    @Override
    public final Object f() {
        // Double-checked locking: componentManager is volatile, so the second check under
        // componentLock sees any other thread's write, and only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }
}
