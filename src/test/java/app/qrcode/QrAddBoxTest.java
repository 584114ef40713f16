package app.qrcode;

import static app.qrcode.QrFlowTest.awaitChild;
import static app.qrcode.QrFlowTest.openFlow;
import static app.qrcode.QrFlowTest.pick;
import static host.AppSession.await;
import static host.AppSession.screen;
import static host.StandIn.login;
import static host.StandIn.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.mplus.skif_ktz.R;

import app.auth.flow.AuthFragment;
import app.mainflow.MainFlowFragment;
import app.qrcode.ui.QrCodeFlowFragment;
import app.welbenia.QrCreateObjectFragment;
import app.welbenia.QrQuestionFragment;
import host.AppRun;
import host.AppSession;

import java.net.CookieManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.core.fragments.LoadingFragment;

/**
 * A user with a login follows a box's link, signs in and adds the box to a company. A class
 * of its own, so that it starts in a new process with no one signed in: an earlier test's app in
 * the same JVM keeps working in the background (its activity is never destroyed) and competed with
 * this sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QrAddBoxTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void userWithALoginSignsInAndAddsTheBoxToACompany() throws Exception {
        AppActivity activity = AppSession.start();
        // No one is stored: the app's start screen is chosen first, then the box's link is followed.
        assertTrue(await(() -> !(screen(activity) instanceof LoadingFragment), 10000));
        AppRun.settle(1000);
        openFlow(activity, "BOX-7002", false);
        assertNotNull(awaitChild(activity, QrQuestionFragment.class));
        AppRun.perform(activity, "tap:btn_have_login");
        assertTrue(await(() -> screen(activity) instanceof AuthFragment, 5000));
        AppSession.fillIn(activity, "demo@example.com", "demo123");
        AppRun.perform(activity, "tap:btn_main");
        // Signed in, the flow opens again, now on its authorized branch.
        assertTrue(await(() -> screen(activity) instanceof QrCodeFlowFragment, 20000));
        JSONObject added = addBox(activity, awaitChild(activity, QrCreateObjectFragment.class), "Box van");
        assertEquals("c-1001", added.getString("company_id"));
        assertEquals("866104057654321", added.getString("imei"));
        assertEquals("van", added.getJSONObject("type").getString("key"));
    }

    /**
     * The add-box step as the user fills it in (the unit's name, Demo Logistics, Van) and sends it;
     * the app opens the main screen, and the stand-in then holds the unit.
     */
    static JSONObject addBox(AppActivity activity, QrCreateObjectFragment create, String name) throws Exception {
        AutoCompleteTextView companies = create.requireView().findViewById(R.id.company_auto_complete);
        await(() -> companies.getAdapter() != null && companies.getAdapter().getCount() > 0, 10000);
        AppRun.perform(activity, "type:et_unit_name=" + name);
        pick(activity, R.id.company_auto_complete, "Demo Logistics");
        pick(activity, R.id.select_type_auto_complete, "Van");
        Fragment before = screen(activity);
        AppRun.perform(activity, "tap:btn_submit");
        assertTrue(await(() -> screen(activity) instanceof MainFlowFragment && screen(activity) != before, 10000));

        CookieManager session = login("demo@example.com", "demo123");
        JSONArray units = new JSONObject(post(session, "units/list", "{}")).getJSONArray("list");
        JSONObject added = null;
        for (int i = 0; i < units.length(); i++) {
            if (name.equals(units.getJSONObject(i).getString("name"))) {
                added = units.getJSONObject(i);
            }
        }
        assertNotNull(added);
        return added;
    }
}
