/*
 * Adds Hilt attach handling to the unit details bottom sheet. On attach, initializeContextWrapper
 * builds one wrapper around the host context, which getContext then returns. inject next casts
 * generatedComponent() to SnackbarCallback and calls onDismissed() a single time per instance.
 * Every layout inflater is cloned into its own fresh wrapper. View models come from
 * ViewModelFactories, with the superclass factory passed in as the base.
 */
package ru.fennenia.skif.features.units_feature.presentation.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import details.DetailsBottomSheetFragment;
import ui.snackbar.MapParentMarker;
import ui.snackbar.SnackbarCallback;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class UnitsDetailsHiltFragment extends DetailsBottomSheetFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHostContext;

  public boolean injected = false;

  public final void initializeContextWrapper() {
    // Runs its body only while no wrapper exists, so both onAttach overloads and getContext share
    // the first wrapper created; the flag is captured at that moment.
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
    // Null only when the host context is gone and the captured flag is false; when the flag is
    // true, the old wrapper outlives detach.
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
    // Throws IllegalStateException when an earlier wrapper's activity differs from the one now
    // attaching; a first attach, with no wrapper yet, always passes.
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
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The card's view model (UnitBottomSheetViewModel) comes from the Hilt view-model factory.
    return app.viewmodel.ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void inject() {
    // The flag guards against the second inject call when onAttach(Context) leads into
    // onAttach(Activity); it is set first, so a throwing onDismissed() is not run again.
    if (!injected) {
      injected = true;
      SnackbarCallback callback = (SnackbarCallback) generatedComponent();
      MapParentMarker marker = (MapParentMarker) this;
      callback.onDismissed();
    }
  }
}
