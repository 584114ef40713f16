package velrotix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Only for VelroTixFragment: injection casts this to VelroTixFragment, so any other subclass fails
 * at attach with ClassCastException.
 */
public abstract class HiltFragment extends androidx.fragment.app.p_2 implements xf.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltFragment() {
        super(com.mplus.skif_ktz.R.layout.fragment_home_flow);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper once; later calls keep the first wrapper and flag even if the parent
     * context changes.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.T(), this);
            this.hasParentContext = sf.a_2.a(super.T());
        }
    }

    @Override
    public final Object f() {
        // Lazily creates the component manager once, guarded by double-checked locking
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
        super.i0(activity);
        // A repeat attach must bring the same activity the existing wrapper was built for.
        ld.h_2.K(this.contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both attach callbacks can run; this flag makes injection happen at most once.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.f()).inject((VelroTixFragment)this);
        }
    }

    @Override
    public final LayoutInflater p0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p0(savedInstanceState);
        // Each call wraps the inflater's context in a fresh wrapper, separate from contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context T() {
        // Null only while detached and the parent context flag is unset
        if (super.T() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void j0(Context context) {
        super.j0(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.f()).inject((VelroTixFragment)this);
        }
    }

    @Override
    public final e1_2.b_2 l() {
        return vf.a_2.a(this, super.l());
    }
}
