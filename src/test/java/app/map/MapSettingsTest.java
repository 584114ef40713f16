package app.map;

import static host.AppSession.await;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.maps.MapType;
import app.maps.MapTypesKt;

import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * The map settings show the type chosen in the map type sheet and keep what the
 * user changed when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSettingsTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    static boolean shown(AppActivity activity, String text) {
        return texts(activity).contains(text);
    }

    /** Taps the view once it is shown (the home's buttons appear once the map is ready). */
    static void tapWhenShown(AppActivity activity, String id) throws Exception {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        assertTrue(id, await(() -> activity.findViewById(res) != null && activity.findViewById(res).isShown(), 15000));
        AppRun.settle(600);
        AppRun.perform(activity, "tap:" + id);
    }

    /** In the open map type sheet, swipes the list to the type's row and taps it. */
    static void pick(AppActivity activity, MapType type, String title) throws Exception {
        scrollTo(activity, type, title);
        assertTrue(row(activity, title).performClick());
    }

    /** In the open map type sheet, swipes the list to the type's row. */
    static void scrollTo(AppActivity activity, MapType type, String title) throws Exception {
        RecyclerView list = await(() -> {
            List<View> all = new ArrayList<>();
            List<View> roots = AppRun.rootViews(activity);
            for (View root : roots.subList(1, roots.size())) {
                AppRun.collect(root, all);
            }
            for (View v : all) {
                if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                        && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                    return (RecyclerView) v;
                }
            }
            return null;
        }, 10000);
        assertTrue(texts(activity).toString(), list != null);
        list.scrollToPosition(MapTypesKt.visibleMapTypes().indexOf(type));
        assertTrue(texts(activity).toString(), await(() -> row(activity, title) != null, 10000));
        AppRun.settle(600);
    }

    /** The row of the map type sheet whose title is the given text. */
    static View row(AppActivity activity, String title) {
        List<View> all = new ArrayList<>();
        for (View root : AppRun.rootViews(activity)) {
            AppRun.collect(root, all);
        }
        for (View v : all) {
            if (v.getId() == R.id.tv_title && title.contentEquals(((TextView) v).getText())) {
                View card = v;
                while (!card.isClickable() && card.getParent() instanceof View) {
                    card = (View) card.getParent();
                }
                return card;
            }
        }
        return null;
    }

    @Test
    public void settingsAreKeptWhenOpenedAgain() throws Exception {
        AppActivity activity = HomeMapTest.signedIn();
        HomeMapTest.homeMap(activity);
        tapWhenShown(activity, "btnMapSettings");
        assertTrue(await(() -> shown(activity, "Map settings") && shown(activity, "Cluster size"), 10000));
        // The map type row opens the sheet; the type chosen there is shown in the row.
        AppRun.perform(activity, "tap:map_type_container");
        pick(activity, MapType.USGS_SAT, "USGS satellite");
        TextView type = activity.findViewById(R.id.tv_map_type);
        assertTrue(await(() -> "USGS satellite".contentEquals(type.getText()), 10000));

        boolean labels = ((SwitchCompat) activity.findViewById(R.id.switch_labels)).isChecked();
        String clusters = ((TextView) activity.findViewById(R.id.tv_clusterCount_value)).getText().toString();
        AppRun.perform(activity, "tap:switch_labels");
        AppRun.perform(activity, "tap:btn_plus");
        assertTrue(await(() -> !clusters.contentEquals(
                ((TextView) activity.findViewById(R.id.tv_clusterCount_value)).getText()), 5000));
        AppRun.settle(1000);

        // Back returns to the home map; the settings opened again show what was changed.
        AppRun.perform(activity, "back");
        assertTrue(await(() -> activity.findViewById(R.id.switch_labels) == null
                && activity.findViewById(R.id.btnMapSettings) != null
                && activity.findViewById(R.id.btnMapSettings).isShown(), 5000));
        AppRun.settle(600);
        tapWhenShown(activity, "btnMapSettings");
        assertTrue(await(() -> activity.findViewById(R.id.switch_labels) != null, 10000));
        assertTrue(await(() -> ((SwitchCompat) activity.findViewById(R.id.switch_labels)).isChecked() != labels, 5000));
        assertNotEquals(clusters, ((TextView) activity.findViewById(R.id.tv_clusterCount_value)).getText().toString());
        assertEquals("USGS satellite", ((TextView) activity.findViewById(R.id.tv_map_type)).getText().toString());
    }
}
