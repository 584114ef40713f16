/*
 * Signs in and waits for the notifications tab's badge to show a positive count. It then selects
 * each bottom tab and checks, by simple class name, which fragment fills the shell's container.
 * Finally it replays a network loss and return through every callback registered with the shadow
 * ConnectivityManager, and expects a further GET /api_v1/me request to the test server.
 */
package app.mainflow;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * The main shell counts unread notifications on their tab, each tab opens its root screen,
 * and the data is loaded again when the network comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void tabsOpenTheirScreens() throws Exception {
        AppActivity activity = signIn("demo@example.com", "demo123");
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 10000);
        BottomNavigationView tabs = shell.requireView().findViewById(R.id.bottom_navigation);
        // The notifications the server raises meanwhile are counted on their tab.
        assertTrue(await(() -> {
            BadgeDrawable badge = tabs.getBadge(R.id.notificationsFragment);
            // A badge counts only if it exists, is visible and shows a number above zero. The 15 s
            // wait leaves the server time to raise notifications.
            return badge != null && badge.isVisible() && badge.getNumber() > 0;
        }, 15000));
        // ids and screens are parallel arrays: entry i pairs a tab with the simple class name
        // expected in main_fragment_container, for example homeFragment with VelroTixFragment.
        int[] ids = {R.id.unitsFragment, R.id.geozonesFragment, R.id.notificationsFragment, R.id.homeFragment, R.id.reportsFragment};
        String[] screens = {"UnitsListFragment", "GeozonesListFragment", "NotificationsListFragment", "VelroTixFragment", "ReportFlowFragment"};
        for (int i = 0; i < ids.length; i++) {
            tabs.setSelectedItemId(ids[i]);
            // Copied into a local so the lambda captures an effectively final value.
            String expected = screens[i];
            assertEquals(expected, await(() -> {
                Fragment tab = shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
                // The name is returned only once the selected tab's fragment has taken the
                // container.
                return tab != null && tab.getClass().getSimpleName().equals(expected) ? expected : null;
            }, 5000));
        }

        // The network drops and comes back: the shell loads the data again.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // The request count before the drop is the baseline, so any load that the reconnect causes
        // shows up as a higher count.
        long loadsBefore = AppSession.requests("GET /api_v1/me ");
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Each registered callback gets onLost with the current active network.
            callback.onLost(network);
        }
        // The pause lets the loss be handled before the network returns, so the two events are not
        // merged.
        AppRun.settle(500);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        // The shell must send at least one more profile request within 10 s of onAvailable.
        assertTrue(await(() -> AppSession.requests("GET /api_v1/me ") > loadsBefore, 10000));
    }
}
