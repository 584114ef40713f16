/*
 * Base for report screens that adds Hilt attach handling to BaseTrackFragment, with its behaviour
 * picked per instance by the variant passed to the constructor. Every variant builds one context
 * wrapper lazily around the host context, returns it from getContext, wraps each layout inflater
 * in a fresh wrapper, and runs inject once on attach. inject is where the variants split: 0 hands
 * this fragment to FinanceReportFlowHost.openFlow, and any other value passes it to
 * ReportStateListener.onStateChanged; both objects are obtained by casting generatedComponent().
 */
package ru.fennenia.skif.features.reports_feature.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.base.BaseTrackFragment;
import app.reports.finance.FinanceReportFlowFragment;
import finance.FinanceReportFlowHost;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import presentation.reportstate.ReportFlowFragment;
import presentation.reportstate.ReportStateListener;

public abstract class ReportsHiltFragment extends BaseTrackFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHostContext;

  public boolean injected = false;

  /**
   * contentLayoutId goes to BaseTrackFragment; variant is final, so the branch chosen here holds
   * for the instance's whole life.
   */
  public ReportsHiltFragment(int contentLayoutId, int variant) {
    super(contentLayoutId);
    this.variant = variant;
  }

  /**
   * Both branches build the wrapper from super.getContext() on the first call only and capture the
   * flag at that same moment.
   */
  public final void initializeContextWrapper() {
    switch (variant) {
      default:
      if (contextWrapper == null) {
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      break;

    case 0:
      if (contextWrapper == null) {
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      break;

    }
  }

  // Selects which branch every method below takes; only inject() differs between them
  public final int variant;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // In either branch, each call wraps the inflater in a new wrapper rather than the cached one,
    // so views inflated here see this fragment.
    switch (variant) {
      default: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 0: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only if the host context is gone and the captured flag is false; otherwise it
    // creates the wrapper if needed and returns it, even after detach.
    switch (variant) {
      default:
      if (super.getContext() == null && !hasHostContext) {
        return null;
      }
      initializeContextWrapper();
      return contextWrapper;
      case 0:
      if (super.getContext() == null && !hasHostContext) {
        return null;
      }
      initializeContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    switch (variant) {
      default: {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity; a first attach, with the wrapper null, always passes.
        Preconditions.checkState((wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
        break;
      }
      case 0: {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState((wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
        break;
      }
    }
  }

  @Override
  public final void onAttach(Context context) {
    // If the superclass onAttach(Context) also reaches onAttach(Activity), inject runs there first
    // and this call finds injected already true.
    switch (variant) {
      default:
      super.onAttach(context);
      initializeContextWrapper();
      inject();
      break;
      case 0:
      super.onAttach(context);
      initializeContextWrapper();
      inject();
      break;
    }
  }

  @Override
  public final void inject() {
    // Example: built with variant 0, the first attach calls openFlow(this) on the component cast
    // to FinanceReportFlowHost; built with variant 3, it casts to ReportStateListener and calls
    // onStateChanged(this). In both branches the flag is set before the call, so a call that
    // throws is not repeated on a later attach.
    switch (variant) {
      default:
      if (!injected) {
        injected = true;
        ReportStateListener listener = (ReportStateListener) generatedComponent();
        ReportFlowFragment fragment = (ReportFlowFragment) this;
        listener.onStateChanged(fragment);
      }
      break;
      case 0:
      if (!injected) {
        injected = true;
        ((FinanceReportFlowHost) generatedComponent()).openFlow((FinanceReportFlowFragment) this);
      }
      break;
    }
  }
}
