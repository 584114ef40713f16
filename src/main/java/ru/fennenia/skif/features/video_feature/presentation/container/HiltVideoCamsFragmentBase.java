/*
 * Wires a fragment that uses the fragment_video_cams layout into Hilt. Both onAttach overloads
 * build a FragmentContextWrapper around the host context once and then call inject(). inject()
 * hands the instance to the component's UnitVideoFragmentInjector. getContext() and
 * onGetLayoutInflater() both return wrapped contexts, so lookups made through them reach the
 * fragment component.
 */
package ru.fennenia.skif.features.video_feature.presentation.container;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.base.BaseTrackFragment;

import unit.video.UnitVideoFragment;
import unit.video.UnitVideoFragmentInjector;

public abstract class HiltVideoCamsFragmentBase extends BaseTrackFragment {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Set before the injector call, so the injector runs at most once per instance, however many
     * times the fragment is attached.
     */
    public boolean injected = false;
    /**
     * Filled from FragmentGetContextFix when the wrapper is built. When true, getContext() keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    public boolean hasParentContext;

    public HiltVideoCamsFragmentBase() {
        super(com.mplus.skif_ktz.R.layout.fragment_video_cams);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and no wrapper has set hasParentContext.
        // Otherwise the wrapper is built on first use and then returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    // Lazily wraps the host context so that Hilt can resolve the fragment component.
    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            Context parentContext = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The cast to UnitVideoFragment means only that subclass can be injected here. Any other
        // subclass fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((UnitVideoFragmentInjector) generatedComponent()).injectUnitVideoFragment((UnitVideoFragment) this);
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper bound to the old
        // one, so checkState throws IllegalStateException in that case. The first attach always
        // passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
