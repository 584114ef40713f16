/*
 * Builds the fragment for a screen type number, as a Cicerone Creator. The number is fixed in the
 * constructor, and create switches on it each time it is called, returning a new fragment on every
 * call. The FragmentFactory passed to create is not used.
 */
package main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.changepassword.ChangePasswordFragment;
import app.chart.ChartFragment;
import app.commands.newcommand.NewCommandFragment;
import app.geozones.coroutines.GeozonesListFragment;
import app.mainflow.MainFlowFragment;
import app.notifications.list.NotificationsListFragment;
import app.report.finance.DashboardPagerFragment;
import app.reports.finance.FinanceReportFlowFragment;
import app.terminal.TerminalMainFragment;
import features.scanqr.ScanQrFragment;
import terminal.phone.validation.PhoneValidationFragment;
import video.grid.UnitVideoGridFragment;

/**
 * The screen-factory part of m8.f_2 (same type numbers): type picks the fragment that create
 * builds. Types 3 and 6 to 15 map to fixed fragments, any other value to NewCommandFragment.
 */
public final class MainFragmentFactory implements Creator<FragmentFactory, Fragment> {
    /**
     * The screen type given to the constructor; create reads it on every call.
     */
    public final int a;

    public MainFragmentFactory(int type) {
        this.a = type;
    }

    @Override
    public Fragment create(FragmentFactory fragmentFactory) {
        switch (a) {
            case 3:
                return new DashboardPagerFragment();
            case 6:
                return new GeozonesListFragment();
            case 7:
                return new NotificationsListFragment();
            case 8:
                return new UnitVideoGridFragment();
            case 9:
                return new ChangePasswordFragment();
            case 10:
                return new MainFlowFragment();
            case 11:
                return new TerminalMainFragment();
            case 12:
                return new PhoneValidationFragment();
            case 13:
                return new ChartFragment();
            case 14:
                return new ScanQrFragment();
            case 15:
                return new FinanceReportFlowFragment();
            default:
                // Any number without a case falls through to here, including 1, 2, 4, 5 and
                // negative numbers. An unknown type therefore gives a new command screen rather
                // than an exception.
                return new NewCommandFragment();
        }
    }
}
