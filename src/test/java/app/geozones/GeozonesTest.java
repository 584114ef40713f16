package app.geozones;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.mainflow.MainFlowFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;
import host.StandIn;


import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.model.GeoZone;

/**
 * The geozones tab lists the company's geozones (search, filter by type, area
 * units kept on the server) and a tapped geozone opens its details with its shape on the map.
 */
@RunWith(RobolectricTestRunner.class)
// By name, so the details test comes last: after its back (the screens fade), the next test's start
// failed in Robolectric, drawing a view with a canvas of the earlier test.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GeozonesTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    private MainFlowFragment shell;

    /** Signs in (the first test; the later ones start signed in) and opens the geozones tab. */
    private AppActivity openGeozones() throws Exception {
        AppActivity activity = AppSession.start();
        if (!await(() -> screen(activity) instanceof MainFlowFragment, 3000)) {
            AppSession.fillIn(activity, "demo@example.com", "demo123");
            AppRun.perform(activity, "tap:btn_main");
        }
        shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 10000);
        BottomNavigationView tabs = shell.requireView().findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.geozonesFragment);
        // Both zones of the company are counted; the first row (names Z to A) is in view.
        await(() -> texts(activity).contains("Geozones: 2") && texts(activity).contains("Depot"), 15000);
        assertTrue(texts(activity).toString(), texts(activity).contains("Geozones: 2") && texts(activity).contains("Depot"));
        return activity;
    }

    @Test
    public void listShowsTheCompanyZonesSortedAndSearchNarrowsIt() throws Exception {
        AppActivity activity = openGeozones();
        // The other company's zone is not listed.
        assertFalse(texts(activity).contains("Bus station"));

        AppRun.perform(activity, "tap:tv_sort");
        assertTrue(await(() -> texts(activity).contains("Name: A–Z") && firstRowName(activity).equals("Client office"), 5000));

        AppRun.perform(activity, "tap:search_button");
        AppRun.perform(activity, "type:search_src_text=xyz");
        assertTrue(await(() -> texts(activity).contains("No geozones match the search"), 5000));
        AppRun.perform(activity, "type:search_src_text=dep");
        // Names A to Z would put Client office first: only Depot is left.
        assertTrue(await(() -> firstRowName(activity).equals("Depot"), 5000));
        assertFalse(texts(activity).contains("Client office"));
    }

    @Test
    public void filterByTypeLeavesTheMatchingZones() throws Exception {
        AppActivity activity = openGeozones();
        AppRun.perform(activity, "tap:tv_filter");
        assertTrue(await(() -> texts(activity).contains("Shape"), 5000));
        // The sheet's sections: shape, colour, then type, scrolled into view as a user would.
        java.util.List<android.view.View> roots = AppRun.rootViews(activity);
        androidx.recyclerview.widget.RecyclerView sections = roots.get(roots.size() - 1).findViewById(R.id.recycler);
        sections.scrollToPosition(2);
        await(() -> texts(activity).contains("Warehouse"), 5000);
        assertTrue(texts(activity).toString(), texts(activity).contains("Warehouse"));
        AppRun.perform(activity, "tap:'Warehouse'");
        AppRun.settle(300);
        AppRun.perform(activity, "tap:btn_save");
        assertTrue(await(() -> texts(activity).contains("Geozones: 1 of 2"), 5000));
        assertTrue(texts(activity).contains("Depot"));
    }

    @Test
    public void areaUnitChangedIsKeptOnTheServer() throws Exception {
        AppActivity activity = openGeozones();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.item_geozone_dims, 0);
        AlertDialog dialog = (AlertDialog) await(ShadowDialog::getLatestDialog, 3000);
        ListView units = dialog.getListView();
        shadowOf(units).performItemClick(2);
        AppRun.perform(activity, "tap:'OK'");
        assertTrue(await(() -> StandIn.get(StandIn.login("demo@example.com", "demo123"), "me").contains("\"geozone_dimensions\": \"km\""), 5000));
        // The open list shows the zones' areas in the new unit.
        assertTrue(texts(activity).toString(), await(() -> texts(activity).stream().anyMatch(t -> t.startsWith("Area:") && t.endsWith("km²")), 5000));
    }

    @Test
    public void tapOpensTheDetailsWithTheZoneOnTheMap() throws Exception {
        AppActivity activity = openGeozones();
        AppRun.perform(activity, "tap:'Depot'");
        // The details (over the main screen) show the zone's name, shape and type.
        await(() -> texts(activity).contains("Warehouse"), 5000);
        assertTrue(texts(activity).toString(), texts(activity).containsAll(java.util.List.of("Depot", "Polygon", "Warehouse")));
        // The map is asked to draw the zone: it is the map's selected geozone.
        GeoZone selected = await(() -> shell.getViewModel().getMapRepository().getState().getValue().selectedGeoZone, 5000);
        assertEquals("z-1", selected.getId());
        // The details lie over the main flow's map; back returns to the list.
        assertTrue(screen(activity) == shell && shell.getChildFragmentManager().findFragmentById(R.id.map_fragment_container).requireView().isShown());
        AppRun.perform(activity, "back");
        assertTrue(await(() -> texts(activity).contains("Geozones: 2") && !texts(activity).contains("Warehouse"), 5000));
    }

    /** The name in the list's first geozone row. */
    private static String firstRowName(AppActivity activity) {
        android.widget.TextView name = activity.findViewById(R.id.tv_name);
        return name == null ? "" : name.getText().toString();
    }
}
