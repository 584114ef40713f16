/*
 * Adds Hilt attach handling to the track bottom sheet. Attach builds a single context wrapper
 * around the host context, which getContext keeps returning. It then runs, once per instance, a
 * step that casts generatedComponent() to SecondFragmentInjector and calls
 * injectTrackSettingsFragment(). Inflaters get a new wrapper on every call, so inflated views
 * resolve against the fragment.
 */
package ru.fennenia.skif.features.track_feature.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import details.DetailsBottomSheetFragment;
import app.track.player.SecondFragmentInjector;
import app.track.player.TrackScreenFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class TrackHiltFragment extends DetailsBottomSheetFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHostContext;

  public boolean injected = false;

  public final void initializeContextWrapper() {
    // The wrapper and the flag are both set on the first call only; later calls leave them
    // untouched.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // Yields null after detach unless the flag captured at wrapper creation is true, in which case
    // the cached wrapper is returned.
    if (super.getContext() == null && !hasHostContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A previous wrapper tied to a different activity triggers IllegalStateException, so the same
    // instance cannot move to another activity.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set ahead of the injector call, so later attaches skip it and an exception from it is not
      // followed by a retry.
      injected = true;
      SecondFragmentInjector host = (SecondFragmentInjector) generatedComponent();
      TrackScreenFragment fragment = (TrackScreenFragment) this;
      host.injectTrackSettingsFragment();
    }
  }
}
