/*
 * Adds context wrapping and one-time dependency injection to a fragment base, with a variant
 * number picking which generated component injector runs. On attach, the parent attach runs first,
 * then a context wrapper is built once from the fragment's own context, then the injector is
 * called once. The Activity overload also refuses a second attach to a different activity.
 * getContext hands out the cached wrapper, and onGetLayoutInflater clones the inflater onto a
 * fresh wrapper, so lookups made through either go through the fragment's component. The injected,
 * contextWrapper and hasValidContext fields carry that state between the lifecycle calls.
 */
package app.report.finance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragment.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

/**
 * All overrides here are final, so a subclass only chooses the variant and the resId handed to
 * BaseFragment, and cannot skip the wrapping or the injection.
 */
public abstract class InjectableFragment extends BaseFragment {

	/**
	 * Guard for inject. It is set once and no code here clears it, so an instance is injected at
	 * most once however often it attaches.
	 */
	public boolean injected;
	/**
	 * Null until initContextWrapper first runs. After that it is kept for the life of the
	 * instance, and later Activity attaches compare against it.
	 */
	public FragmentContextWrapper contextWrapper;
	/**
	 * Written only in the same step that creates contextWrapper, so it can be true only once a
	 * wrapper exists. getContext uses it to keep returning the wrapper when the base context is
	 * gone.
	 */
	public boolean hasValidContext;
	/**
	 * Fixed at construction. Only inject behaves differently per value; the switches in the other
	 * methods run the same steps in every arm, and any value outside 0 to 4 takes the default arm.
	 */
	public final int variant;

	/**
	 * Creates the wrapper only on the first call, so later calls keep the wrapper bound to the
	 * first context. hasValidContext stores FragmentGetContextFix.isFragmentGetContextFixDisabled for that same context.
	 */
	public final void initContextWrapper() {
		switch (this.variant) {
			case 0:
				if (this.contextWrapper == null) {
					// Reads the base class context rather than this.getContext, because the
					// getContext override calls initContextWrapper and would recurse back here.
					Context context = super.getContext();
					this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
					this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
				}
				break;
			case 1:
				if (this.contextWrapper == null) {
					Context context = super.getContext();
					this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
					this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
				}
				break;
			case 2:
				if (this.contextWrapper == null) {
					Context context = super.getContext();
					this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
					this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
				}
				break;
			case 3:
				if (this.contextWrapper == null) {
					Context context = super.getContext();
					this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
					this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
				}
				break;
			case 4:
				if (this.contextWrapper == null) {
					Context context = super.getContext();
					this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
					this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
				}
				break;
			default:
				if (this.contextWrapper == null) {
					Context context = super.getContext();
					this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
					this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
				}
				break;
		}
	}

	/**
	 * Runs at most once per instance. The injected flag is set before the component call, so a
	 * second attach does nothing. Each variant calls the injector of its screen (0 finance, 1 the
	 * dashboard list, 2 row details, 3 the table report, 4 video details, others the video grid). A cast throws
	 * ClassCastException if the generated component lacks the expected interface.
	 */
	@Override
	public final void inject() {
		switch (this.variant) {
			case 0:
				if (!this.injected) {
					this.injected = true;
					((app.report.finance.FragmentInjector) generatedComponent()).injectAboutFragment();
					break;
				}
				break;
			case 1:
				if (!this.injected) {
					this.injected = true;
					((app.dashboard.FragmentInjector) generatedComponent()).injectListGeofencesFragment();
					break;
				}
				break;
			case 2:
				if (!this.injected) {
					this.injected = true;
					((rowdetails.FragmentInjector) generatedComponent()).injectUnitDetailsFragment();
					break;
				}
				break;
			case 3:
				if (!this.injected) {
					this.injected = true;
					((app.reports.table.FragmentInjector) generatedComponent()).injectTableReportFragment();
					break;
				}
				break;
			// This arm alone passes the fragment itself, cast to UnitDetailsVideoFragment, so an
			// instance built with variant 4 must be of that type or injection throws
			// ClassCastException.
			case 4:
				if (!this.injected) {
					this.injected = true;
					((video.details.FragmentInjector) generatedComponent()).injectUnitDetailsVideoFragment((video.details.UnitDetailsVideoFragment) this);
					break;
				}
				break;
			default:
				if (!this.injected) {
					this.injected = true;
					((video.grid.FragmentInjector) generatedComponent()).injectVideoPlayerFragment();
					break;
				}
				break;
		}
	}

	@Override
	public final Context getContext() {
		// Returns null while the fragment has no base context and the flag is false, as before the
		// first attach. Because hasValidContext becomes true only after a wrapper was built, the
		// flag branch never creates a wrapper from a null context; it just returns the existing
		// one.
		int i = this.variant;
		FragmentContextWrapper wrapper = null;
		switch (i) {
			case 0:
				if (super.getContext() != null || this.hasValidContext) {
					initContextWrapper();
					wrapper = this.contextWrapper;
				}
				return wrapper;
			case 1:
				if (super.getContext() != null || this.hasValidContext) {
					initContextWrapper();
					wrapper = this.contextWrapper;
				}
				return wrapper;
			case 2:
				if (super.getContext() != null || this.hasValidContext) {
					initContextWrapper();
					wrapper = this.contextWrapper;
				}
				return wrapper;
			case 3:
				if (super.getContext() != null || this.hasValidContext) {
					initContextWrapper();
					wrapper = this.contextWrapper;
				}
				return wrapper;
			case 4:
				if (super.getContext() != null || this.hasValidContext) {
					initContextWrapper();
					wrapper = this.contextWrapper;
				}
				return wrapper;
			default:
				if (super.getContext() != null || this.hasValidContext) {
					initContextWrapper();
					wrapper = this.contextWrapper;
				}
				return wrapper;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		boolean z;
		switch (this.variant) {
			case 0: {
				// The parent attach runs first so that super.getContext is already set when
				// initContextWrapper reads it below.
				super.onAttach(activity);
				FragmentContextWrapper wrapper = this.contextWrapper;
				z = false;
				// Passes on the first attach, when no wrapper exists yet, or when the wrapper's
				// activity is this same activity. For example, an instance first attached to
				// activity A and later attached to activity B finds A through its wrapper, so
				// checkState throws IllegalStateException with the message below.
				if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
					z = true;
				}
				Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				// On a repeat attach to the same activity both calls do nothing, since the wrapper
				// already exists and the injected flag is set.
				initContextWrapper();
				inject();
				break;
			}
			case 1: {
				super.onAttach(activity);
				FragmentContextWrapper wrapper = this.contextWrapper;
				z = false;
				if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
					z = true;
				}
				Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapper();
				inject();
				break;
			}
			case 2: {
				super.onAttach(activity);
				FragmentContextWrapper wrapper = this.contextWrapper;
				z = false;
				if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
					z = true;
				}
				Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapper();
				inject();
				break;
			}
			case 3: {
				super.onAttach(activity);
				FragmentContextWrapper wrapper = this.contextWrapper;
				z = false;
				if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
					z = true;
				}
				Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapper();
				inject();
				break;
			}
			case 4: {
				super.onAttach(activity);
				FragmentContextWrapper wrapper = this.contextWrapper;
				z = false;
				if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
					z = true;
				}
				Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapper();
				inject();
				break;
			}
			default: {
				super.onAttach(activity);
				FragmentContextWrapper wrapper = this.contextWrapper;
				z = false;
				if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
					z = true;
				}
				Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapper();
				inject();
				break;
			}
		}
	}

	@Override
	public final void onAttach(Context context) {
		// Unlike the Activity overload, this path does not check the context against an earlier
		// wrapper. It only attaches, wraps once and injects once.
		switch (this.variant) {
			case 0:
				super.onAttach(context);
				initContextWrapper();
				inject();
				break;
			case 1:
				super.onAttach(context);
				initContextWrapper();
				inject();
				break;
			case 2:
				super.onAttach(context);
				initContextWrapper();
				inject();
				break;
			case 3:
				super.onAttach(context);
				initContextWrapper();
				inject();
				break;
			case 4:
				super.onAttach(context);
				initContextWrapper();
				inject();
				break;
			default:
				super.onAttach(context);
				initContextWrapper();
				inject();
				break;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		// Each call builds a new wrapper around the parent's inflater instead of reusing
		// contextWrapper. It then clones the inflater onto that wrapper, so views inflated through
		// the result get the wrapped context.
		switch (this.variant) {
			case 0: {
				LayoutInflater inflater = super.onGetLayoutInflater(bundle);
				return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
			}
			case 1: {
				LayoutInflater inflater = super.onGetLayoutInflater(bundle);
				return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
			}
			case 2: {
				LayoutInflater inflater = super.onGetLayoutInflater(bundle);
				return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
			}
			case 3: {
				LayoutInflater inflater = super.onGetLayoutInflater(bundle);
				return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
			}
			case 4: {
				LayoutInflater inflater = super.onGetLayoutInflater(bundle);
				return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
			}
			default: {
				LayoutInflater inflater = super.onGetLayoutInflater(bundle);
				return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
			}
		}
	}

	/** The finance dashboard form (variant 0): injection refreshes the dashboard. */
	public InjectableFragment(int resId) {
		// Fixes the variant at 0, which takes the first arm of inject.
		this(resId, 0);
	}

	/**
	 * resId goes straight to BaseFragment; variant is stored unchanged and selects the injector
	 * arm in inject.
	 */
	public InjectableFragment(int resId, int variant) {
		super(resId);
		this.variant = variant;
	}
}
