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
}
