package app.notifications;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.flow.AuthFragment;
import app.mainflow.MainFlowFragment;
import app.map2.OsmMapView;
import app.notifications.ui.NotificationDetailsFragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hannesdorfmann.adapterdelegates4.paging3.PagingDataDelegationAdapter;
import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.features.map_feature.presentation.MapFragment;
import ru.fennenia.skif.model.Notification;

/**
 * The notifications tab counts the unread ones and reads them all; a tap on one
 * opens its card and shows where it happened on the home map, as a tap on the card does.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /** The main shell on its notifications tab once the stand-in has raised some notifications. */
    static MainFlowFragment notificationsTab(AppActivity activity) throws Exception {
        // The first start signs in; a later one (password stored) opens the main shell.
        if (await(() -> screen(activity) instanceof AuthFragment || screen(activity) instanceof MainFlowFragment, 10000)
                && screen(activity) instanceof AuthFragment) {
            AppSession.fillIn(activity, "demo@example.com", "demo123");
            AppRun.perform(activity, "tap:btn_main");
        }
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 10000);
        BottomNavigationView tabs = shell.requireView().findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.notificationsFragment);
        assertNotNull(await(() -> list(shell) != null && list(shell).getChildCount() > 0 ? list(shell) : null, 30000));
        return shell;
    }

    static int unread(BottomNavigationView tabs) {
        BadgeDrawable badge = tabs.getBadge(R.id.notificationsFragment);
        return badge != null && badge.isVisible() ? badge.getNumber() : 0;
    }

    static RecyclerView list(MainFlowFragment shell) {
        Fragment tab = shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
        View view = tab == null ? null : tab.getView();
        return view == null ? null : view.findViewById(R.id.recycler);
    }

    @Test
    public void readAllClearsTheCounterAndTheBadge() throws Exception {
        AppActivity activity = AppSession.start();
        MainFlowFragment shell = notificationsTab(activity);
        BottomNavigationView tabs = shell.requireView().findViewById(R.id.bottom_navigation);
        assertTrue(await(() -> unread(tabs) > 0, 30000));
        // The strip shows the unread count beside "Read all".
        assertTrue(await(() -> texts(activity).stream().anyMatch(t -> t.matches("Unread: [1-9][0-9]*")), 5000));
        TextView readAll = shell.requireView().findViewById(R.id.clearNewMessagesTv);
        assertEquals("Read all", readAll.getText().toString());
        assertTrue(readAll.getWidth() > 0 && shell.requireView().findViewById(R.id.newMessagesTv).getWidth() > 0);

        AppRun.perform(activity, "tap:'Read all'");
        assertTrue(await(() -> !shell.requireView().findViewById(R.id.newMessagesContainer).isShown() && unread(tabs) == 0, 5000));
    }

    @Test
    public void tapShowsTheCardAndLocateMovesTheMap() throws Exception {
        AppActivity activity = AppSession.start();
        MainFlowFragment shell = notificationsTab(activity);
        RecyclerView list = list(shell);
        View row = list.getChildAt(0);
        @SuppressWarnings("unchecked")
        Notification first = ((PagingDataDelegationAdapter<Notification>) list.getAdapter()).peek(list.getChildAdapterPosition(row));
        assertTrue(first.getMsg().contains(first.getUnitName()));
        MapFragment map = (MapFragment) shell.getChildFragmentManager().findFragmentById(R.id.map_fragment_container);
        OsmMapView osm = (OsmMapView) map.getMapView();
        osm.getMap().getController().setCenter(new GeoPoint(43.2389, 76.8897));

        row.performClick();
        NotificationDetailsFragment details = (NotificationDetailsFragment) await(() -> {
            Fragment top = shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
            return top instanceof NotificationDetailsFragment ? top : null;
        }, 10000);
        assertNotNull(details);
        // The card shows the event's text, which names the unit.
        assertTrue(await(() -> texts(activity).contains(first.getMsg()) && texts(activity).contains(first.getTemplateName()), 10000));
        // Opened, the card shows where it happened on the home map.
        assertTrue(await(() -> Math.abs(osm.getMap().getMapCenter().getLatitude() - first.getLatitude()) < 0.01
                && Math.abs(osm.getMap().getMapCenter().getLongitude() - first.getLongitude()) < 0.01, 10000));

        // "Locate on map": a tap on the card moves the home map to the notification.
        // The user has panned the map elsewhere; the map then centres on the point within 0.01 degrees.
        osm.getMap().getController().setCenter(new GeoPoint(43.2389, 76.8897));
        AppRun.settle(500);
        details.requireView().findViewById(R.id.container).performClick();
        assertTrue(await(() -> Math.abs(osm.getMap().getMapCenter().getLatitude() - first.getLatitude()) < 0.01
                && Math.abs(osm.getMap().getMapCenter().getLongitude() - first.getLongitude()) < 0.01
                && osm.getMap().getBoundingBox().contains(first.getLatitude(), first.getLongitude()), 10000));
    }
}
