/*
 * Adds Hilt attach handling to a details bottom sheet. Attaching the fragment lazily builds one
 * context wrapper tied to it and then runs a one-time inject step; after that, getContext and
 * inflated views see the fragment's wrapper instead of the bare host context.
 * initializeContextWrapper is shared by both onAttach overloads and getContext, so whichever runs
 * first creates the wrapper and the others reuse it. The inject step casts generatedComponent() to
 * Resettable and calls reset(). View models are created through ViewModelFactories, with the
 * superclass factory as the base.
 */
package ru.fennenia.skif.features.geozones_feature.presentation.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import details.DetailsBottomSheetFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.geozones.view.GeozonesDetailsScreen;
import app.geozones.view.Resettable;

public abstract class GeoZonesDetailsHiltFragment extends DetailsBottomSheetFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHostContext;

  public boolean injected = false;

  /**
   * The wrapper is created only on the first call and kept afterwards, and the flag is captured at
   * that same moment and never updated.
   */
  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around each inflater rather than reusing the cached one, so layouts
    // inflated here resolve against this fragment.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is gone and the flag captured with the wrapper is
    // false; with the flag true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !hasHostContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  /** View models of this screen and of its content (which asks its parent) come from the app's factories. */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity; a first attach, with the wrapper still null, always passes.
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
      // The flag is set before reset() runs, so a second attach does nothing here, and a reset()
      // that throws is not retried.
      injected = true;
      Resettable component = (Resettable) generatedComponent();
      GeozonesDetailsScreen screen = (GeozonesDetailsScreen) this;
      component.reset();
    }
  }
}
