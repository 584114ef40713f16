/*
 * Adds Hilt attach handling to a notification details bottom sheet. On attach it builds a single
 * context wrapper around the host context, then runs a one-time inject step that calls
 * onNotificationAction() on generatedComponent() cast to NotificationActionListener. getContext
 * returns that same cached wrapper, while each layout inflater gets a wrapper of its own. Both
 * onAttach overloads call initializeContextWrapper before inject, so the wrapper exists before the
 * component is used.
 */
package ru.fennenia.skif.features.notifications_feature.presentation.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import details.DetailsBottomSheetFragment;
import app.notifications.ui.NotificationActionListener;
import app.notifications.ui.NotificationDetailsFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class NotificationDetailsHiltFragment extends DetailsBottomSheetFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHostContext;

  public boolean injected = false;

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; the flag is read at that moment and is not
      // refreshed on later attaches.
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
    // After detach, null comes back unless the flag recorded with the wrapper is true, in which
    // case the old wrapper is still returned.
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
    // An earlier wrapper must belong to this same activity, or IllegalStateException is thrown;
    // this stops one instance from being reattached to a new activity.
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
      // Set before the listener call, so any later onAttach skips this block, and a call that
      // throws is not repeated.
      injected = true;
      NotificationActionListener listener = (NotificationActionListener) generatedComponent();
      NotificationDetailsFragment fragment = (NotificationDetailsFragment) this;
      listener.onNotificationAction();
    }
  }
}
