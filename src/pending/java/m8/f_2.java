/*
 * Turns an integer code into one of several fixed behaviours: a new navigation fragment when used
 * as a Cicerone creator, or a forwarded playback callback (M or L) when used as a listener event.
 * The code is final, so one instance always creates the same fragment type and always fires the
 * same callback. Neither path stores state or depends on earlier calls.
 */
package m8;

import app.changepassword.ChangePasswordFragment;
import app.chart.ChartFragment;
import app.commands.newcommand.NewCommandFragment;
import app.geozones.coroutines.GeozonesListFragment;
import app.mainflow.MainFlowFragment;
import app.navigation.RootGeozonesDestination;
import app.navigation.RootNotificationsDestination;
import app.navigation.UnitVideoGridDestination;
import app.notifications.list.NotificationsListFragment;
import app.report.finance.DashboardPagerFragment;
import app.reports.finance.FinanceReportFlowFragment;
import app.terminal.TerminalMainFragment;
import features.scanqr.ScanQrFragment;
import terminal.phone.validation.PhoneValidationFragment;
import video.grid.UnitVideoGridFragment;

/**
 * One class serves several roles. a picks both the fragment returned by g and the branch taken by
 * invoke.
 */
public final class f_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, rc.d_2, androidx.activity.result.b_2, com.github.terrakok.cicerone.androidx.Creator, kc.g_2.a_2 {
    /**
     * There is no range check, so codes without a case simply fall to the default branch of each
     * switch.
     */
    public final int a;

    public f_2(int type) {
        this.a = type;
    }

    /**
     * config and mediaLoadData are ignored. Only type is stored.
     */
    public f_2(b_2.a_2 config, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData, int type) {
        this.a = type;
    }

    @Override
    public void a(Object o) {
        // A non-Boolean argument throws ClassCastException.
        Boolean selected = (Boolean) o;
        kotlin.reflect.KProperty<Object>[] property = NotificationsListFragment.bindingDelegates;
    }

    @Override
    public Object create(Object fragmentFactory) {
        // Types 3 and 6 to 15 map to fixed fragments. Any other value, including the invoke types
        // 0 and 1, yields NewCommandFragment.
        switch (a) {
            // Every case builds a new fragment, so repeated create calls never share an instance.
            case 6:
                RootGeozonesDestination destination6 = RootGeozonesDestination.INSTANCE;
                return new GeozonesListFragment();
            case 7:
                RootNotificationsDestination destination7 = RootNotificationsDestination.INSTANCE;
                return new NotificationsListFragment();
            case 8:
                UnitVideoGridDestination destination8 = UnitVideoGridDestination.INSTANCE;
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
            // Code 3 sits apart from 6 to 15, so 4 and 5, like 0 to 2, reach the default.
            case 3:
                return new DashboardPagerFragment();
            // For example, code 9 returns a fresh ChangePasswordFragment, while code 5 or 20
            // returns NewCommandFragment.
            default:
                return new NewCommandFragment();
        }
    }

    @Override
    public void invoke(Object playbackTarget) {
        // Type 0 calls M. Any other value calls L.
        switch (a) {
            // The target must be a b_2, or the cast throws ClassCastException.
            case 0: {
                ((b_2) playbackTarget).M();
                return;
            }
            // For example, codes 1 and 12 both reach L here.
            default: {
                ((b_2) playbackTarget).L();
                return;
            }
        }
    }
}
