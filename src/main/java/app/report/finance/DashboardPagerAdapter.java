package app.report.finance;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel;

/**
 * Pager adapter for the dashboard. It keeps the view model it is given and reports a fixed page
 * count.
 */
public final class DashboardPagerAdapter extends FragmentStateAdapter {

	public final DashboardViewModel viewModel;

	public DashboardPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, DashboardViewModel viewModel) {
		super(fragmentManager, lifecycle);
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		this.viewModel = viewModel;
	}

	@Override // androidx.viewpager2.adapter.FragmentStateAdapter
	public final int getItemCount() {
		// The count is a constant and does not depend on the view model.
		return 70000;
	}

	/**
	 * The page at [position] lists the dashboard of the period that lies [position] period lengths
	 * before the current one (page 0 is the current period).
	 */
	@Override
	public final androidx.fragment.app.Fragment createFragment(int position) {
		app.dashboard.DashboardListFragment fragment = new app.dashboard.DashboardListFragment();
		android.os.Bundle arguments = new android.os.Bundle();
		arguments.putString("interval_param", this.viewModel.scalePeriod(position).toString());
		fragment.setArguments(arguments);
		return fragment;
	}
}
