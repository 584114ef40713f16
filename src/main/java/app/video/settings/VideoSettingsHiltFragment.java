/*
 * Hilt base for the video settings fragment, which uses the fragment_video_settings layout. A
 * context wrapper is created once on attach. A lazily built, lock-guarded component manager
 * supplies the component, and injection runs through VideoSettingsInjector only on the first
 * attach. getContext and the layout inflater return Hilt wrappers so that views and lookups go
 * through this fragment's component. Attaching to a different activity than the existing wrapper's
 * fails a precondition check.
 */
package app.video.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mplus.skif_ktz.R;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import util.provider.ValueSupplier;

import app.viewmodel.ViewModelFactories;

public abstract class VideoSettingsHiltFragment extends Fragment implements ValueSupplier {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile to make the manager built under componentLock visible to threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean isContextValid;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before inject runs, so a repeated onAttach, through either overload, never
     * injects twice.
     */
    public boolean injected2 = false;

    public VideoSettingsHiltFragment() {
        super(R.layout.fragment_video_settings);
    }

    /**
     * Created only once; isContextValid comes from FragmentGetContextFix at creation time.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Needs the host context that super.onAttach installs, which is why both onAttach
            // overloads call super before this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // The outer null check skips locking on later calls; the inner one prevents two managers
        // from being created in a race.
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
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // Allows the first attach, or a re-attach whose wrapper belongs to the same activity; any
        // other activity fails the check.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        ((VideoSettingsInjector) get()).inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt wrapper so that views it inflates can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach because isContextValid stays false until a wrapper has been
        // built.
        if (super.getContext() == null && !this.isContextValid) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        ((VideoSettingsInjector) get()).inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the fallback for the returned
        // factory.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
