package app.qrcode;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.StandIn.get;
import static host.StandIn.login;
import static host.StandIn.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;


import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import app.mainflow.MainFlowFragment;
import app.navigation.AuthorizationFragmentFactory;
import app.qrcode.ui.QrCodeFlowFragment;
import app.welbenia.QrQuestionFragment;
import app.welbenia.QrRegCompanyFragment;
import app.welbenia.QrRegObjectFragment;
import host.AppRun;
import host.AppSession;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * The QR flow for a tracker box (opened as LoginContinuation opens it) registering a new
 * user, company and unit (the scan is QrScanTest, a user with a login QrAddBoxTest).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QrFlowTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void newUserRegistersTheBoxWithACompany() throws Exception {
        AppActivity activity = AppSession.start();
        openFlow(activity, "BOX-7001", false);
        // registerUserAndUnit always sets the password to "pass7", which is why the later login
        // uses that password.
        registerUserAndUnit(activity, "ann@example.com", "Truck 7");
        AppRun.perform(activity, "type:et_company_name=Ann Transport");
        AppRun.perform(activity, "type:et_user_name=Ann Smith");
        // The timezone is picked from the dropdown's list, not typed; the server check below
        // expects the key UTC+07:00 for this entry.
        pick(activity, R.id.select_timezone_auto_complete, "(UTC+07:00) Novosibirsk");
        AppRun.perform(activity, "tap:btn_submit");
        // Registered: the app goes on to the main screen.
        assertTrue(await(() -> screen(activity) instanceof MainFlowFragment, 10000));

        // The stand-in holds the new user (who can sign in), the company and the unit.
        CookieManager session = login("ann@example.com", "pass7");
        JSONObject me = new JSONObject(get(session, "me"));
        assertEquals("Ann Smith", me.getString("name"));
        assertEquals("Ann Transport", me.getJSONObject("active_company").getString("name"));
        assertEquals("UTC+07:00", me.getJSONObject("active_company").getJSONObject("timezone").getString("key"));
        JSONArray units = new JSONObject(post(session, "units/list", "{}")).getJSONArray("list");
        assertEquals(1, units.length());
        assertEquals("Truck 7", units.getJSONObject(0).getString("name"));
        // Neither the IMEI nor the "car" type was entered: they come from the box code BOX-7001
        // and from the unit type preselected on the user and unit step.
        assertEquals("866104051234567", units.getJSONObject(0).getString("imei"));
        assertEquals("car", units.getJSONObject(0).getJSONObject("type").getString("key"));
    }

    @Test
    public void emptyRequiredFieldsKeepTheirErrorsAndAnUnknownCodeIsRefused() throws Exception {
        AppActivity activity = AppSession.start();
        openFlow(activity, "BOX-0404", false);
        AppRun.perform(activity, "tap:btn_new_user");
        QrRegObjectFragment step = awaitChild(activity, QrRegObjectFragment.class);
        // Waiting for the unit types to load means the type field is filled, so the unit name is
        // the only required field left empty.
        await(() -> ((AutoCompleteTextView) step.requireView().findViewById(R.id.select_type_auto_complete)).getText().length() > 0, 10000);
        AppRun.perform(activity, "type:et_phone=+79001112233");
        AppRun.perform(activity, "type:et_password=pass7");
        AppRun.perform(activity, "type:et_email=bob@example.com");
        AppRun.perform(activity, "tap:btn_submit");
        // A fixed settle is used instead of awaitChild because the step is expected to stay where
        // it is and only show its error.
        AppRun.settle(1000);
        assertEquals(activity.getString(R.string.error_empty_unit_name), error(step, R.id.unit_name_text_input));
        assertTrue(child(activity) instanceof QrRegObjectFragment);

        AppRun.perform(activity, "type:et_unit_name=Bus 9");
        AppRun.perform(activity, "tap:btn_submit");
        QrRegCompanyFragment company = awaitChild(activity, QrRegCompanyFragment.class);
        assertNotNull(company);
        AppRun.perform(activity, "type:et_company_name=Bob Buses");
        AppRun.perform(activity, "tap:btn_submit");
        AppRun.settle(1000);
        // The user name is empty and no timezone is picked, but this test checks only the user
        // name's error.
        assertEquals(activity.getString(R.string.error_empty_user_name), error(company, R.id.user_name_text_input));

        // All filled in, but the box code is not one the server knows: its message is shown.
        AppRun.perform(activity, "type:et_user_name=Bob");
        pick(activity, R.id.select_timezone_auto_complete, "(UTC+03:00) Moscow");
        AppRun.perform(activity, "tap:btn_submit");
        assertEquals("Unknown box code", await(ShadowToast::getTextOfLatestToast, 10000));
        assertTrue(child(activity) instanceof QrRegCompanyFragment);

        // Back, step by step, to the flow's first question.
        AppRun.perform(activity, "back");
        // The first back returns from the company step to the user and unit step; the settle lets
        // it finish before the second back reaches the question.
        AppRun.settle(1000);
        AppRun.perform(activity, "back");
        assertTrue(await(() -> child(activity) instanceof QrQuestionFragment, 5000));
    }

    /** Opens the QR flow for a box code on the app's router, as LoginContinuation does. */
    static void openFlow(AppActivity activity, String code, boolean authorized) throws Exception {
        String server = "http://127.0.0.1:" + AppSession.port + "/api_v1/";
        // The last argument chooses the branch; both tests here pass false, the guest branch,
        // whose first step is QrQuestionFragment.
        activity.router.navigateTo(FragmentScreen.Companion.invoke(null, true,
                new AuthorizationFragmentFactory(code, server, null, authorized)));
        // The lambda yields the screen only once the flow is on top, so await gives null (and the
        // assert fails) if it never opens.
        assertNotNull(await(() -> screen(activity) instanceof QrCodeFlowFragment ? screen(activity) : null, 5000));
        AppRun.settle(500);
    }

    /** The guest branch up to the company step: "new user", then the user and unit step. */
    private static void registerUserAndUnit(AppActivity activity, String email, String unitName) throws Exception {
        assertNotNull(awaitChild(activity, QrQuestionFragment.class));
        AppRun.perform(activity, "tap:btn_new_user");
        QrRegObjectFragment step = awaitChild(activity, QrRegObjectFragment.class);
        // The unit types load; the first one is preselected.
        await(() -> ((AutoCompleteTextView) step.requireView().findViewById(R.id.select_type_auto_complete)).getText().length() > 0, 10000);
        AppRun.perform(activity, "type:et_unit_name=" + unitName);
        AppRun.perform(activity, "type:et_email=" + email);
        AppRun.perform(activity, "type:et_password=pass7");
        AppRun.perform(activity, "type:et_phone=+79001112233");
        AppRun.perform(activity, "tap:btn_submit");
        assertNotNull(awaitChild(activity, QrRegCompanyFragment.class));
        AppRun.settle(500);
    }

    /**
     * Returns null when any other screen is on top, so the type checks in callers fail instead of
     * throwing.
     */
    static Fragment child(AppActivity activity) {
        Fragment flow = screen(activity);
        return flow instanceof QrCodeFlowFragment
                ? flow.getChildFragmentManager().findFragmentById(R.id.fragment_qr_container) : null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitChild(AppActivity activity, Class<T> type) throws Exception {
        return (T) await(() -> {
            Fragment child = child(activity);
            // A non-null view is required as well, so callers can call requireView on the result
            // without it throwing.
            return type.isInstance(child) && child.getView() != null ? child : null;
        }, 10000);
    }

    private static String error(Fragment screen, int layoutId) {
        CharSequence error = ((TextInputLayout) screen.requireView().findViewById(layoutId)).getError();
        // Null means no error is set; the tests compare this text with a string resource.
        return error == null ? null : error.toString();
    }

    /** Opens a dropdown field's list and taps the entry with the text, as a user picks one. */
    static void pick(AppActivity activity, int fieldId, String text) throws Exception {
        AutoCompleteTextView field = activity.findViewById(fieldId);
        // Focus, then showDropDown opens the suggestion popup; the settle lets its list lay out
        // before it is searched.
        field.requestFocus();
        field.showDropDown();
        AppRun.settle(300);
        ListAdapter adapter = field.getAdapter();
        int position = -1;
        // The loop does not stop at a match, so if several entries have the same text, the last
        // one wins.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                position = i;
            }
        }
        assertTrue("no entry " + text, position >= 0);
        ListView list = null;
        // The popup's list is searched for across all of the activity's root views and is matched
        // by having the very same adapter object as the field.
        for (View root : AppRun.rootViews(activity)) {
            List<View> views = new ArrayList<>();
            AppRun.collect(root, views);
            for (View v : views) {
                if (v instanceof ListView && ((ListView) v).getAdapter() == adapter) {
                    list = (ListView) v;
                }
            }
        }
        assertNotNull("the list of " + text + " is not open", list);
        // getChildAt counts only the rows on screen: for position 5 with row 2 first visible, the
        // child at index 3 is clicked.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        AppRun.settle(300);
        // Confirms that the click put the entry's text into the field.
        assertEquals(text, field.getText().toString());
    }
}
