package select.table;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.e1_2;

import com.mplus.skif_ktz.R;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for the select table screen. It wraps the context, builds the component lazily and
 * injects once per instance.
 */
public abstract class SelectTableBaseFragment extends p_2 implements xf.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SelectTableBaseFragment() {
        super(R.layout.fragment_select_table);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.T(), this);
            this.disableGetContextFix = sf.a_2.a(super.T());
        }
    }

    @Override
    public final Object f() {
        // Double-checked lock: the volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one manager is created.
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
    public final Context T() {
        // Before attach this returns null unless disableGetContextFix is set. Otherwise the
        // wrapper is created on first use.
        if (super.T() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final e1_2.b_2 l() {
        return vf.a_2.a(this, super.l());
    }

    @Override
    public final void j0(Context context) {
        super.j0(context);
        initContextWrapper();
        // Both j0 and i0 can run. The flag ensures the injector is called only once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectTableInjector injector = (SelectTableInjector) f();
        SelectTableFragment fragment = (SelectTableFragment) this;
        injector.injectSelectTableFragment();
    }

    @Override
    public final LayoutInflater p0(Bundle bundle) {
        LayoutInflater inflater = super.p0(bundle);
        // Views inflated by this fragment get a context wrapper bound to the fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void i0(Activity activity) {
        boolean sameActivity = true;
        this.W = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper tied to a different activity than this one sets sameActivity to
        // false.
        if (wrapper != null && dagger.hilt.android.internal.managers.f_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        ld.h_2.K(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a repeat attach returns early.
        this.injected = true;
        SelectTableInjector injector = (SelectTableInjector) f();
        SelectTableFragment fragment = (SelectTableFragment) this;
        injector.injectSelectTableFragment();
    }
}
