package chronology;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.mplus.skif_ktz.R;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import ld.h_2;

/**
 * Base for ChronologyFragment. It wraps the host context for dependency injection and injects
 * once, on the first attach.
 */
public abstract class ChronologyFragmentBase extends Fragment implements xf.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hiltContextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ChronologyFragmentBase() {
        super(R.layout.fragment_chronology);
    }

    /**
     * Built once and then reused on later attaches, which is why the attach check requires the
     * same activity.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.T(), this);
            this.hiltContextChecked = sf.a_2.a(super.T());
        }
    }

    @Override
    public final Context T() {
        // Before attach, this returns null instead of building a wrapper on a null base context.
        // Once hiltContextChecked is true, the existing wrapper is returned even when the host
        // context is gone.
        if (super.T() == null && !this.hiltContextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void i0(Activity activity) {
        this.W = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // z turns false when an earlier wrapper belongs to another activity, which trips the check
        // below with its message.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.b(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        h_2.K(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach callbacks can run, and the injected flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ChronologyFragmentInjector injector = (ChronologyFragmentInjector) f();
            ChronologyFragment fragment = (ChronologyFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void j0(Context context) {
        super.j0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ChronologyFragmentInjector injector = (ChronologyFragmentInjector) f();
            ChronologyFragment fragment = (ChronologyFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking. componentManager is volatile, so the unlocked read never sees a
        // half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final ViewModelProvider.Factory l() {
        return vf.a_2.a(this, super.l());
    }

    @Override
    public final LayoutInflater p0(Bundle bundle) {
        LayoutInflater p0 = super.p0(bundle);
        // Views inflated through this inflater get the wrapped fragment context, not the
        // activity's.
        return p0.cloneInContext(new ViewComponentManager$FragmentContextWrapper(p0, this));
    }
}
