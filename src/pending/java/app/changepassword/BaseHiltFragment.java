package app.changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.e1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Attach can arrive through i0 or j0. Both build the wrapped context and inject, and the injected
 * flag keeps injection to one run.
 */
public abstract class BaseHiltFragment extends p_2 implements xf.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    /**
     * Builds the wrapper only once. Later attaches reuse it, which is why i0 rejects a different
     * activity.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.T(), this);
            this.disableGetContext = sf.a_2.a(super.T());
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking. The volatile field lets the unlocked read see a manager
        // published by another thread, and the locked recheck ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final void i0(Activity activity) {
        boolean sameActivity;
        // Marks the base attach callback as called.
        this.W = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means first attach. Otherwise, the wrapper must be bound to this same
        // activity.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        ld.h_2.K(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) f()).inject();
        }
    }

    @Override
    public final LayoutInflater p0(Bundle bundle) {
        LayoutInflater inflater = super.p0(bundle);
        // The inflater is cloned with the component-aware context, so views inflated for this
        // fragment can reach its components.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context T() {
        // With no host context, returns null unless disableGetContext is set. Otherwise, it always
        // returns the wrapper.
        if (super.T() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void j0(Context context) {
        super.j0(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) f()).inject();
        }
    }

    @Override
    public final e1_2.b_2 l() {
        return vf.a_2.a(this, super.l());
    }
}
