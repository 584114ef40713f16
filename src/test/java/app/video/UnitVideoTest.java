/*
 * Drives the app under Robolectric to a unit's video screens and checks what they show. openVideo
 * signs in when needed, switches to the units tab, opens Van 101's card and clicks its video
 * button, and grid then waits for the two-channel camera list. Each test starts from that path,
 * then opens a camera, goes fullscreen and back, or edits and saves the channels in settings. find
 * searches the whole fragment tree, so nested child fragments are found as well.
 */
package app.video;

import static host.AppSession.await;
import static host.AppSession.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mplus.skif_ktz.R;

import app.fullscreen.FullscreenFragment;
import app.mainflow.MainFlowFragment;
import app.video.settings.VideoSettingsFragment;

import host.AppRun;
import host.AppSession;
import host.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.core.views.TextFieldView;

import ui.snackbar.MapParentMarker;
import unit.video.UnitVideoFragment;
import video.details.UnitDetailsVideoFragment;
import video.grid.UnitVideoGridFragment;

/** A unit's video cameras (grid, one camera) and its video settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UnitVideoTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /** Signs in, opens Van 101's card from the units list and performs its video button's click. */
    private static AppActivity openVideo() throws Exception {
        AppActivity activity = AppSession.start();
        // Waits only 2 s for the main flow, so an existing session skips the login; otherwise the
        // form is filled and submitted.
        if (!await(() -> AppSession.screen(activity) instanceof MainFlowFragment, 2000)) {
            AppSession.fillIn(activity, "demo@example.com", "demo123");
            AppRun.perform(activity, "tap:btn_main");
        }
        // The screen is read again after the login, and gets up to 10 s to appear.
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> AppSession.screen(activity) instanceof MainFlowFragment ? AppSession.screen(activity) : null, 10000);
        BottomNavigationView tabs = shell.requireView().findViewById(R.id.bottom_navigation);
        // Selects the units tab by its menu id instead of tapping the item's view.
        tabs.setSelectedItemId(R.id.unitsFragment);
        // A row opens its card once the units' last points (their addresses) have come.
        assertTrue(await(() -> AppSession.texts(activity).contains("Workshop Yard 4"), 15000));
        AppRun.perform(activity, "tap:'Van 101'");
        MapParentMarker card = await(() -> find(activity, MapParentMarker.class), 10000);
        assertNotNull(card);
        assertTrue(await(() -> textsOf(card.requireView()).containsAll(List.of("Van 101", "Show track")), 15000));
        // The button stays hidden in the card; its click handler is what opens the video.
        View button = card.requireView().findViewById(R.id.btn_video);
        assertNotNull(button);
        button.performClick();
        assertNotNull(await(() -> find(activity, UnitVideoFragment.class), 5000));
        return activity;
    }

    /** The first fragment of the type anywhere under the activity, or null. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Fragments from each child manager are appended while the index loop runs, so the walk is
        // breadth-first and ends when no fragment adds children. A fragment that fails the check
        // (not added, or without a view) is still searched through its children, and a shallower
        // match wins over a deeper one.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return type.cast(f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The camera grid once it shows the unit's two channels. */
    private static RecyclerView grid(AppActivity activity) throws Exception {
        UnitVideoGridFragment grid = await(() -> find(activity, UnitVideoGridFragment.class), 5000);
        assertNotNull(grid);
        RecyclerView recycler = grid.requireView().findViewById(R.id.recycler);
        // Requires exactly two items and both labels, so one loaded channel or an extra row keeps
        // the wait going.
        boolean shown = await(() -> recycler.getAdapter().getItemCount() == 2
                && textsOf(recycler).containsAll(List.of("Channel 1", "Channel 2")), 15000);
        // On a timeout the failure message lists the texts the grid did show.
        assertTrue(textsOf(recycler).toString(), shown);
        return recycler;
    }

    /** The grid shows the unit's two channels; a tap on one opens that camera. */
    @Test
    public void gridShowsTheChannelsAndOpensOne() throws Exception {
        AppActivity activity = openVideo();
        RecyclerView recycler = grid(activity);
        // Counts server requests with this prefix to confirm the grid's channels came from the
        // videos endpoint.
        assertTrue(AppSession.requests("POST /api_v1/videos ") > 0);

        // Index 1 is the second row currently laid out in the recycler.
        recycler.getChildAt(1).performClick();
        UnitDetailsVideoFragment camera = await(() -> find(activity, UnitDetailsVideoFragment.class), 5000);
        assertNotNull(camera);
    }

    /** The camera opens fullscreen; back from there shows the camera again. */
    @Test
    public void fullscreenBackShowsTheCamera() throws Exception {
        AppActivity activity = openVideo();
        grid(activity).getChildAt(0).performClick();
        assertNotNull(await(() -> find(activity, UnitDetailsVideoFragment.class), 5000));

        AppRun.perform(activity, "tap:btn_fullscreen");
        assertNotNull(await(() -> find(activity, FullscreenFragment.class), 5000));
        AppRun.perform(activity, "back");
        // Both conditions must hold at once, so back closes only the fullscreen and leaves the
        // camera open.
        assertTrue(await(() -> find(activity, FullscreenFragment.class) == null
                && find(activity, UnitDetailsVideoFragment.class) != null, 5000));
    }

    /** Settings drops channel 2, adds 3 and saves; the stand-in then holds "1,3". */
    @Test
    public void settingsSaveTheChannels() throws Exception {
        AppActivity activity = openVideo();
        grid(activity);
        AppRun.perform(activity, "tap:btn_settings");
        VideoSettingsFragment settings = await(() -> find(activity, VideoSettingsFragment.class), 5000);
        assertNotNull(settings);
        ChipGroup channels = settings.requireView().findViewById(R.id.channels);
        boolean listed = await(() -> textsOf(channels).containsAll(List.of("1", "2")), 10000);
        assertTrue(textsOf(channels).toString(), listed);

        AppRun.settle(1000);
        // The expected [1, 3] below shows that clicking chip "2" removes it rather than toggling
        // it.
        chip(channels, "2").performClick();
        ((TextFieldView) settings.requireView().findViewById(R.id.new_channel)).setText("3");
        // The typed "3" is added after the remaining "1", so the order is 1 then 3.
        AppRun.perform(activity, "tap:btn_add_channel");
        // The edits outlast the unit's updates (the stand-in moves the van every few seconds).
        AppRun.settle(7000);
        // A list comparison, so both the order and the absence of duplicates are checked.
        assertEquals(List.of("1", "3"), textsOf(channels));
        AppRun.perform(activity, "tap:btn_save");

        // The save appears as a PATCH on unit un-1.
        assertTrue(await(() -> AppSession.requests("PATCH /api_v1/units/un-1 ") > 0, 10000));
        // Each call logs in and fetches the unit again, so the check reads what the server stored,
        // not the app's copy.
        java.util.function.Supplier<String> unitJson = () -> StandIn.get(StandIn.login("demo@example.com", "demo123"), "units?ids=un-1");
        // The channels are stored as one comma-joined string with no spaces. Mapping a match to
        // "saved" gives await a non-null result, and null keeps it waiting.
        String unit = await(() -> unitJson.get().contains("\"value\": \"1,3\"") ? "saved" : null, 5000);
        // On failure the message is the unit's current JSON.
        assertEquals(unitJson.get(), "saved", unit);
        // Saving closes the settings and shows the cameras again.
        assertTrue(await(() -> find(activity, VideoSettingsFragment.class) == null, 5000));
    }

    /**
     * Every child is cast to Chip, so the group must hold only chips. contentEquals compares the
     * chip's text as a CharSequence, and a missing text throws an AssertionError that fails the
     * test.
     */
    private static Chip chip(ChipGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            Chip chip = (Chip) group.getChildAt(i);
            if (text.contentEquals(chip.getText())) {
                return chip;
            }
        }
        throw new AssertionError("no chip " + text);
    }
}
