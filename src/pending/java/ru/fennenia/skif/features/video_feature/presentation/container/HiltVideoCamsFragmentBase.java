package ru.fennenia.skif.features.video_feature.presentation.container;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.base.BaseTrackFragment;

import unit.video.UnitVideoFragment;
import unit.video.UnitVideoFragmentInjector;

/**
 * Base for the video cams fragment. The layout is fixed by the constructor, and the injected flag
 * limits injection to once per instance.
 */
public abstract class HiltVideoCamsFragmentBase extends BaseTrackFragment {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean injected = false;
    public boolean hasParentContext;

    public HiltVideoCamsFragmentBase() {
        super(com.mplus.skif_ktz.R.layout.fragment_video_cams);
    }

    @Override
    public final LayoutInflater p0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p0(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context T() {
        // Returns null only when super.T() is null and no wrapper has set hasParentContext.
        // Otherwise the wrapper is built on first use and then returned.
        if (super.T() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    // Lazily wraps the host context so that Hilt can resolve the fragment component.
    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            Context parentContext = super.T();
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            hasParentContext = sf.a_2.a(super.T());
        }
    }

    @Override
    public final void inject() {
        // The flag is set before the call, so attaching again does not inject a second time.
        if (!injected) {
            injected = true;
            ((UnitVideoFragmentInjector) f()).injectUnitVideoFragment((UnitVideoFragment) this);
        }
    }

    @Override public final void i0(Activity activity) {
        super.i0(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // Once built, the wrapper is never replaced. Attaching again with a different activity
        // fails this check instead of keeping the old context.
        ld.h_2.K(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * This attach overload also builds the wrapper before inject(). Because of the flag, calls
     * from both overloads inject only once.
     */
    @Override public final void j0(Context context) {
        super.j0(context);
        ensureContextWrapper();
        inject();
    }
}
