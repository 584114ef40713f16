package app.commands;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mainflow.MainFlowFragment;
import host.AppRun;
import host.AppSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * From Home → profile → "Commands", a new command is sent with a template, its
 * parameter and two units picked with OK (not before a unit is picked); the send and back on the
 * form return to the history, which lists both, and a search finds one.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandsTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void sentCommandIsInTheHistoryAndFound() throws Exception {
        AppActivity activity = newCommandWithParameter();

        // No unit picked yet: Send stays off, and a tap sends nothing and leaves no spinner on.
        assertFalse(view(activity, "btn_send").isEnabled());
        AppRun.perform(activity, "tap:btn_send");
        AppRun.settle(1500);
        assertEquals(0, AppSession.requests("POST /api_v1/commands_bulk "));
        assertNull("the spinner stays on", view(activity, "progress"));

        step(activity, "tap:btn_units");
        step(activity, "tap:'Van 101'");
        step(activity, "tap:'Truck 202'");
        step(activity, "tap:btn_ok");
        assertTrue(await(() -> texts(activity).contains("Truck 202") && texts(activity).contains("Van 101"), 5000));
        assertTrue(view(activity, "btn_send").isEnabled());
        step(activity, "tap:btn_send");
        assertTrue(await(() -> AppSession.requests("POST /api_v1/commands_bulk ") == 1, 10000));

        // The send returns to the history, which lists both commands.
        assertEquals(2, (int) await(() -> rows(activity) == 2 ? 2 : null, 10000));
        assertTrue(texts(activity).contains("Set output"));
        // Back on a new form returns to the history too.
        step(activity, "tap:btn_create");
        assertTrue(await(() -> view(activity, "command_field") != null, 5000));
        step(activity, "back");
        assertTrue(await(() -> view(activity, "btn_create") != null && rows(activity) == 2, 5000));
        // A unit's IMEI finds its own command.
        step(activity, "tap:action_search");
        step(activity, "type:search_src_text=441021");
        assertEquals(1, (int) await(() -> rows(activity) == 1 ? 1 : null, 10000));

        // Back leaves the history for the profile.
        step(activity, "back");
        assertTrue(await(() -> texts(activity).contains("Profile"), 5000));
    }

    /** Signs in, opens Home → profile → Commands → Create, picks "Set output" and types its parameter. */
    private static AppActivity newCommandWithParameter() throws Exception {
        AppActivity activity = signIn("demo@example.com", "demo123");
        await(() -> screen(activity) instanceof MainFlowFragment ? true : null, 10000);
        step(activity, "tap:btnProfile");
        await(() -> texts(activity).contains("Profile"), 5000);
        for (int i = 0; i < 5 && !texts(activity).contains("Commands"); i++) {
            step(activity, "scroll:rv_profile");
        }
        step(activity, "tap:'Commands'");
        step(activity, "tap:btn_create");
        step(activity, "tap:command_field");
        step(activity, "tap:'Set output'");
        step(activity, "back");
        step(activity, "type:text=1");
        return activity;
    }

    /** Takes the step once its view is on the screen (waits up to 10 s for it). */
    private static void step(AppActivity activity, String step) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try {
                AppRun.perform(activity, step);
                AppRun.settle(500);
                return;
            } catch (IllegalArgumentException notYet) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError(step + " on " + texts(activity), notYet);
                }
                AppRun.settle(200);
            }
        }
    }

    /** The view with this id that is on the screen, or null. */
    private static View view(AppActivity activity, String id) {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        for (View root : AppRun.rootViews(activity)) {
            View found = root.findViewById(res);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    private static int rows(AppActivity activity) {
        RecyclerView list = (RecyclerView) view(activity, "recycler");
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
