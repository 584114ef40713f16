package app.units;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.texts;
import static host.AppSession.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mplus.skif_ktz.R;

import app.mainflow.MainFlowFragment;

import host.AppRun;
import host.AppSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import org.joda.time.DateTime;
import org.robolectric.shadows.ShadowToast;

import ru.fennenia.skif.application.activity.AppActivity;

import app.track.player.TrackScreenFragment;
import app.ui.sheet2.DateRangeView;
import chronology.ChronologyFragment;
import ui.snackbar.MapParentMarker;

/** The units list's sort, the unit card, track playback and the unit's chronology. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UnitCardTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /** Starts the app, signing in unless an earlier test of this class has. */
    static AppActivity signedIn() throws Exception {
        AppActivity activity = AppSession.start();
        if (await(() -> screen(activity) instanceof MainFlowFragment, 2000)) {
            return activity;
        }
        AppSession.fillIn(activity, "demo@example.com", "demo123");
        AppRun.perform(activity, "tap:btn_main");
        return activity;
    }

    /** Signs in and opens the Units tab; returns the main shell once the list shows the units. */
    static MainFlowFragment unitsTab(AppActivity activity) throws Exception {
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 10000);
        BottomNavigationView tabs = shell.requireView().findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.unitsFragment);
        // A row opens its card once the unit's last point (its address) has come.
        assertTrue(await(() -> texts(activity).contains("Workshop Yard 4"), 15000));
        return shell;
    }

    static Fragment current(MainFlowFragment shell) {
        return shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** A row opens the card with the unit's name, its address and today's extras. */
    @Test
    public void rowOpensTheCard() throws Exception {
        AppActivity activity = signedIn();
        MainFlowFragment shell = unitsTab(activity);

        MapParentMarker card = openCard(activity, shell, "Service car 303");
        assertTrue(await(() -> {
            List<String> shown = textsOf(card.requireView());
            return shown.contains("Today") && shown.stream().anyMatch(t -> t.contains("Workshop Yard 4"));
        }, 15000));
        // "Focus" moves the map under the sheet (none here, without the home map): the card stays.
        AppRun.perform(activity, "tap:btn_focus");
        AppRun.settle(500);
        assertTrue(current(shell) instanceof MapParentMarker);

        // Back closes the card and shows the list again.
        AppRun.perform(activity, "back");
        assertEquals("UnitsListFragment", await(() -> current(shell).getClass().getSimpleName().equals("UnitsListFragment")
                ? "UnitsListFragment" : null, 5000));
    }

    /** Opens the card of the unit from the list; returns it once it shows the unit's name. */
    static MapParentMarker openCard(AppActivity activity, MainFlowFragment shell, String name) throws Exception {
        AppRun.perform(activity, "tap:'" + name + "'");
        MapParentMarker card = (MapParentMarker) await(
                () -> current(shell) instanceof MapParentMarker ? current(shell) : null, 5000);
        assertNotNull(card);
        boolean shown = await(() -> textsOf(card.requireView()).contains(name) && textsOf(card.requireView()).contains("Show track"), 15000);
        assertTrue(textsOf(card.requireView()).toString(), shown);
        return card;
    }

    /** Taps "Show track", picks the period from yesterday's start to now and confirms it. */
    static void showTrackSinceYesterday(AppActivity activity) throws Exception {
        AppRun.perform(activity, "tap:'Show track'");
        AppRun.settle(300);
        List<View> views = new ArrayList<>();
        for (View root : AppRun.rootViews(activity)) {
            AppRun.collect(root, views);
        }
        DateRangeView period = (DateRangeView) views.stream().filter(v -> v instanceof DateRangeView).findFirst().orElseThrow();
        period.setDateFrom(new DateTime().minusDays(1).withTimeAtStartOfDay());
        AppRun.perform(activity, "tap:'OK'");
    }

    /** Sorting by name, then by name again, reverses the list. */
    @Test
    public void sortByNameReversesTheOrder() throws Exception {
        AppActivity activity = signedIn();
        unitsTab(activity);
        List<String> names = List.of("Service car 303", "Truck 202", "Van 101");
        List<String> reversed = List.of("Van 101", "Truck 202", "Service car 303");

        AppRun.perform(activity, "tap:btn_sort");
        boolean listed = await(() -> texts(activity).containsAll(List.of("Sort by", "Name", "Speed", "Ignition")), 5000);
        assertTrue(texts(activity).toString(), listed);
        tapOnTop(activity, "Name");
        tapOnTop(activity, "OK");
        AppRun.settle(1500);
        // The list starts by last point time, which the moving units change: only A to Z tells
        // that the name sort (a new field starts with the flag set, A to Z for names) has come.
        boolean sorted = await(() -> order(activity, names).equals(names), 15000);
        assertTrue(texts(activity).toString(), sorted);

        // Name again flips the direction.
        AppRun.settle(600);
        AppRun.perform(activity, "tap:btn_sort");
        AppRun.settle(600);
        tapOnTop(activity, "Name");
        tapOnTop(activity, "OK");
        boolean flipped = await(() -> order(activity, names).equals(reversed), 15000);
        assertTrue(texts(activity).toString(), flipped);

        // Turned with the sort dialog open, the app goes on and the dialog closes.
        AppRun.perform(activity, "tap:btn_sort");
        assertTrue(await(() -> texts(activity).contains("Sort by"), 5000));
        AppActivity turned = AppSession.recreate();
        assertTrue(await(() -> screen(turned) instanceof MainFlowFragment, 10000));
        assertFalse(texts(turned).contains("Sort by"));
    }

    /** Taps the view showing the text in the topmost window (the dialog over the list). */
    static void tapOnTop(AppActivity activity, String text) throws Exception {
        List<View> roots = AppRun.rootViews(activity);
        List<View> views = new ArrayList<>();
        AppRun.collect(roots.get(roots.size() - 1), views);
        View view = views.stream().filter(v -> v instanceof TextView && v.isShown()
                && text.contentEquals(((TextView) v).getText())).findFirst().orElseThrow();
        view.performClick();
        AppRun.settle(300);
    }

    /** The given names in the order the screen shows them. */
    static List<String> order(AppActivity activity, List<String> names) {
        List<String> out = new ArrayList<>(texts(activity));
        out.retainAll(names);
        return out;
    }

    /** Show track for a period opens the player on the stand-in's points; play steps through them. */
    @Test
    public void showTrackPlaysThePoints() throws Exception {
        AppActivity activity = signedIn();
        MainFlowFragment shell = unitsTab(activity);
        openCard(activity, shell, "Van 101");

        showTrackSinceYesterday(activity);
        TrackScreenFragment track = (TrackScreenFragment) await(
                () -> current(shell) instanceof TrackScreenFragment ? current(shell) : null, 15000);
        assertNotNull(track);
        assertTrue(AppSession.requests("POST /api_v1/fasttracks ") > 0);
        assertTrue(await(() -> textsOf(track.requireView()).contains("Van 101"), 5000));
        TextView timeSpeed = track.requireView().findViewById(R.id.track_time_speed);
        String first = timeSpeed.getText().toString();
        // The first point: yesterday's first trip leaves at 07:30 company time, at 42 km/h.
        assertTrue(first, first.contains(" 07:30:00") && first.contains("42"));

        AppRun.perform(activity, "tap:button_play");
        assertTrue(await(() -> !timeSpeed.getText().toString().equals(first), 10000));

        // Back leaves the player for the card.
        AppRun.perform(activity, "back");
        assertTrue(await(() -> current(shell) instanceof MapParentMarker, 5000));
    }

    /** A period with no points shows the app's message and opens no player. */
    @Test
    public void periodWithoutPointsShowsTheMessage() throws Exception {
        AppActivity activity = signedIn();
        MainFlowFragment shell = unitsTab(activity);
        openCard(activity, shell, "Service car 303");

        showTrackSinceYesterday(activity);
        assertEquals("No track for the selected period",
                await(ShadowToast::getTextOfLatestToast, 10000));
        assertTrue(current(shell) instanceof MapParentMarker);
    }

    /** The card's chronology page lists the selected day's trips, at company time. */
    @Test
    public void chronologyListsTheDaysTrips() throws Exception {
        AppActivity activity = signedIn();
        MainFlowFragment shell = unitsTab(activity);
        MapParentMarker card = openCard(activity, shell, "Van 101");

        AppRun.perform(activity, "tap:'Chronology'");
        // The page of the selected day (today, the first) covers the 24 hours before it: the
        // stand-in's four trips of yesterday.
        long today = new DateTime().withTimeAtStartOfDay().getMillis();
        Fragment page = await(() -> card.getChildFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof ChronologyFragment)
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f.getArguments() != null && f.getArguments().getLong("date_string_key") == today)
                .findFirst().orElse(null), 5000);
        assertNotNull(page);
        // The day strip above the pages shows the days.
        assertTrue(await(() -> { View day = card.requireView().findViewById(R.id.day_of_week); return day != null && day.isShown(); }, 5000));
        assertTrue(await(() -> textsOf(page.requireView()).stream().filter(t -> t.endsWith("  Trip")).count() == 4, 15000));
        List<String> rows = textsOf(page.requireView());
        assertTrue(rows.toString(), rows.contains("07:30  Trip") && rows.contains("08:40  Stay  Bridge Street 22"));
        // A tapped row is selected: its click hook stands, though the rows came after the page resumed.
        AppRun.perform(activity, "tap:'07:30  Trip'");
        RecyclerView list = page.requireView().findViewById(R.id.recycler);
        assertTrue(await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textsOf(list.getChildAt(i)).contains("07:30  Trip")) return list.getChildAt(i).isSelected();
            }
            return false;
        }, 5000));
        assertTrue(AppSession.requests("POST /api_v1/report ") > 0);
    }
}
