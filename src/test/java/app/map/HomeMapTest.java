package app.map;

import static host.AppSession.await;
import static host.AppSession.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import app.auth.flow.AuthFragment;
import app.mainflow.MainFlowFragment;
import app.map2.OsmMapView;

import app.mapsettings.MapDataStoreManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import map.cluster.ClusterOverlay;

import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.features.map_feature.presentation.MapFragment;

/**
 * The home tab's map shows the company's units and geozones and moves the units as
 * the WebSocket sends their points; "my location" moves the map to the device's position.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HomeMapTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /** The app signed in: the first start signs in, a later one (password stored) opens the main shell. */
    static AppActivity signedIn() throws Exception {
        AppActivity activity = AppSession.start();
        if (await(() -> screen(activity) != null, 5000) && !(screen(activity) instanceof MainFlowFragment)) {
            AppSession.fillIn(activity, "demo@example.com", "demo123");
            AppRun.perform(activity, "tap:btn_main");
        }
        return activity;
    }

    /** The osmdroid map under the home screen, once the map fragment has made it. */
    static OsmMapView homeMap(AppActivity activity) throws Exception {
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 10000);
        return await(() -> {
            MapFragment map = (MapFragment) shell.getChildFragmentManager().findFragmentById(R.id.map_fragment_container);
            return map != null && map.getMapView() instanceof OsmMapView ? (OsmMapView) map.getMapView() : null;
        }, 10000);
    }

    static List<GeoPoint> markers(OsmMapView map) {
        List<GeoPoint> out = new ArrayList<>();
        for (Overlay overlay : map.getMap().getOverlays()) {
            if (overlay instanceof ClusterOverlay) {
                for (Marker marker : ((ClusterOverlay) overlay).markers) {
                    out.add(marker.getPosition());
                }
            }
        }
        return out;
    }

    static boolean near(IGeoPoint point, double lat, double lon) {
        return near(point, lat, lon, 1e-4);
    }

    static boolean near(IGeoPoint point, double lat, double lon, double degrees) {
        return Math.abs(point.getLatitude() - lat) < degrees && Math.abs(point.getLongitude() - lon) < degrees;
    }

    @Test
    public void showsUnitsAndGeozonesAndMovesTheUnits() throws Exception {
        AppActivity activity = signedIn();
        OsmMapView map = homeMap(activity);
        assertNotNull(map);
        // The user shows all units on the map (Units tab) and turns the geozones on (the map switch
        // that the geozones list's "show on map" item stores), then comes back to the map.
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.unitsFragment);
        await(() -> activity.findViewById(R.id.toggle_units) != null && activity.findViewById(R.id.toggle_units).isShown(), 5000);
        AppRun.perform(activity, "tap:toggle_units");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new MapDataStoreManager(activity.getApplication()).updateMapSwitch("geozone", true, done));
        tabs.setSelectedItemId(R.id.homeFragment);
        // The user zooms in on the city, where the geozones are large enough to be drawn.
        AppRun.settle(3000);
        map.getMap().getController().setZoom(14.0);
        map.getMap().getController().setCenter(new GeoPoint(55.752, 37.61));
        AppRun.settle(3000);
        // The parked unit of the stand-in (Service car 303) and the two moving ones.
        assertTrue(await(() -> markers(map).stream().anyMatch(p -> near(p, 55.758, 37.59)) && markers(map).size() >= 3, 15000));
        // The company's two geozones are drawn as shapes.
        assertTrue(await(() -> map.getMap().getOverlays().stream().filter(o -> o instanceof Polygon).count() >= 2, 10000));

        // The WebSocket sends new points of the moving units: their markers move.
        List<GeoPoint> before = markers(map);
        assertTrue(await(() -> markers(map).stream().anyMatch(p -> before.stream().noneMatch(b -> near(b, p.getLatitude(), p.getLongitude()))), 20000));
        assertEquals(before.size(), markers(map).size());
    }

    /**
     * Runs first (name order), so the app signs in here. Back on the home screen then leaves the
     * app instead of returning to the login.
     */
    @Test
    public void movesToMyLocationThenBackLeaves() throws Exception {
        AppActivity activity = signedIn();
        OsmMapView map = homeMap(activity);
        assertNotNull(map);
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.2389);
        here.setLongitude(76.8897);
        here.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(here);

        assertTrue(await(() -> activity.findViewById(R.id.btnToMyLocation) != null && activity.findViewById(R.id.btnToMyLocation).isShown(), 10000));
        // The first tap turns the device's location on: its position shows as a marker with its icon.
        AppRun.perform(activity, "tap:btnToMyLocation");
        assertTrue(await(() -> map.getMap().getOverlays().stream().anyMatch(o -> o instanceof Marker
                && near(((Marker) o).getPosition(), 43.2389, 76.8897) && ((Marker) o).getIcon() != null), 10000));
        // With the position known (the first tap moves only if it comes within 300 ms), the
        // button moves the map there.
        AppRun.settle(600);
        AppRun.perform(activity, "tap:btnToMyLocation");
        assertTrue(await(() -> near(map.getMap().getMapCenter(), 43.2389, 76.8897, 0.02), 10000));

        AppRun.perform(activity, "back");
        AppRun.settle(1000);
        assertFalse(screen(activity) instanceof AuthFragment);
    }
}
