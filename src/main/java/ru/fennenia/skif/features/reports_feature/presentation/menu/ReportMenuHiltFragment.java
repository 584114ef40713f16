/*
 * Base for the report menu screen that adds Hilt attach handling to BaseFragment. Attaching builds
 * one context wrapper around the host context through initializeContextWrapper, which getContext
 * also uses. inject then casts generatedComponent() to ReportMenuCallback and calls
 * onReportMenuUpdated() once per instance. Each layout inflater is cloned into a new wrapper, so
 * inflated views resolve against the fragment rather than the plain host.
 */
package ru.fennenia.skif.features.reports_feature.presentation.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.reports.menu.ReportMenuCallback;

public abstract class ReportMenuHiltFragment extends BaseFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHostContext;

  public boolean injected = false;

  /**
   * Leaves the choice of layout to BaseFragment's own no-argument constructor.
   */
  public ReportMenuHiltFragment() {
  }

  // Always inflates the new reports layout; the argument is not used
  public ReportMenuHiltFragment(int contentLayoutId) {
    super(com.mplus.skif_ktz.R.layout.fragment_new_reports);
  }

  /**
   * The first caller, whether an onAttach overload or getContext, creates the wrapper; later calls
   * keep it, and the flag is captured only then.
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
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // With the host context gone, null comes back unless the recorded flag is true, in which case
    // the earlier wrapper is still returned.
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
    // Throws IllegalStateException if an existing wrapper belongs to another activity; a fresh
    // instance, with the wrapper null, always passes.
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
    // Makes a repeated attach, or both overloads running in one attach, a no-op here; the flag is
    // set before the callback, so a failing callback is not retried.
    if (!injected) {
      injected = true;
      ReportMenuCallback callback = (ReportMenuCallback) generatedComponent();
      ReportMenuFragment fragment = (ReportMenuFragment) this;
      callback.onReportMenuUpdated();
    }
  }
}
