/*
 * Maps a screen type number to a newly constructed fragment whenever create runs, ignoring the
 * FragmentFactory passed in. The numbers are sparse, so 25 and every value below 24 have no case
 * of their own.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.welbenia.QrQuestionFragment;
import dashboard.details.DashboardDetailsFragment;
import presentation.reportstate.ReportFlowFragment;
import ui.units.UnitsListFragment;
import velrotix.VelroTixFragment;

/**
 * The screen-factory part of m8.g_2 (same type numbers): types 24, 26, 27 and 28 map to fixed
 * fragments, any other value to UnitsListFragment.
 */
public final class ScreenFragmentFactory implements Creator<FragmentFactory, Fragment> {
    /**
     * Public and final: readable by other code but fixed after construction.
     */
    public final int a;

    public ScreenFragmentFactory(int type) {
        this.a = type;
    }

    @Override
    public Fragment create(FragmentFactory fragmentFactory) {
        // Type 25, like 0 or any other unlisted value, falls through to default and opens the
        // units list.
        switch (a) {
            case 24:
                return new QrQuestionFragment();
            case 26:
                return new DashboardDetailsFragment();
            case 27:
                return new VelroTixFragment();
            case 28:
                return new ReportFlowFragment();
            default:
                return new UnitsListFragment();
        }
    }
}
