package app.qrcode;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static host.StandIn.get;
import static host.StandIn.login;
import static host.StandIn.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;

import analyzer.QrAnalyzer;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mplus.skif_ktz.R;

import app.mainflow.MainFlowFragment;
import app.navigation.AuthorizationFragmentFactory;
import app.profile2.ProfileActionListener;
import app.profile2.ProfileFragment;
import app.qrcode.ui.QrCodeFlowFragment;
import app.welbenia.QrCreateObjectFragment;
import app.welbenia.QrQuestionFragment;
import app.welbenia.QrRegCompanyFragment;
import app.welbenia.QrRegObjectFragment;
import features.scanqr.ScanQrFragment;
import host.AppRun;
import host.AppSession;

import java.net.CookieManager;
import java.nio.ByteBuffer;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * Jobs 8 and 9: the QR scan screen opened from the profile's menu listener, a box's code read from a
 * camera frame there opening the add-box step; the QR flow for a
 * tracker box (opened as LoginContinuation opens it) registering a new user, company and unit (job
 * 10 is QrAddBoxTest). The app's stored sign-in outlives a test, so job 8's test, which signs in
 * from the login screen, runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QrFlowTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void job08_scanScreenOpensFromTheProfileMenuAndReadsABoxCode() throws Exception {
        AppActivity activity = signIn("demo@example.com", "demo123");
        assertTrue(await(() -> screen(activity) instanceof MainFlowFragment, 10000));
        MainFlowFragment shell = (MainFlowFragment) screen(activity);
        // Home → profile: it opens inside the main shell, and so do the screens it opens.
        AppRun.perform(activity, "tap:btnProfile");
        ProfileFragment profile = (ProfileFragment) await(() -> inShell(shell, ProfileFragment.class), 5000);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera is set up in a coroutine: a failure there reaches the thread's handler.
        List<Throwable> failures = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, failure) -> failures.add(failure));

        new ProfileActionListener(profile).onMenuItemClick(new RoboMenuItem(R.id.scan_qr_menu_item));
        ScanQrFragment scan = (ScanQrFragment) await(() -> inShell(shell, ScanQrFragment.class), 5000);
        assertNotNull(scan);
        AppRun.settle(2000);
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertTrue(AppSession.texts(activity).contains(activity.getString(R.string.scan_qr)));
        // The progress shows while the camera is set up (the device's part; Robolectric has none).
        assertTrue(scan.requireView().findViewById(R.id.progress).isShown());
        assertEquals("the camera setup failed: " + failures, 0, failures.size());

        // Frames as the camera hands them to the screen's analyzer: one with no code, one with a box's.
        QrAnalyzer analyzer = new QrAnalyzer(scan);
        analyzer.analyze(frame(new BitMatrix(240, 240)));
        AppRun.settle(1000);
        assertNotNull("a frame with no code closed the scan screen", inShell(shell, ScanQrFragment.class));
        analyzer.analyze(frame(new QRCodeWriter().encode("BOX-7002", BarcodeFormat.QR_CODE, 240, 240)));
        // The QR flow opens over the scan screen, on its authorized branch: the add-box step.
        QrCreateObjectFragment create = (QrCreateObjectFragment) await(() -> {
            Fragment flow = inShell(shell, QrCodeFlowFragment.class);
            Fragment step = flow == null ? null : flow.getChildFragmentManager().findFragmentById(R.id.fragment_qr_container);
            return step instanceof QrCreateObjectFragment && step.getView() != null ? step : null;
        }, 10000);
        assertNotNull(create);
        JSONObject added = QrAddBoxTest.addBox(activity, create, "Scanned van");
        assertEquals("c-1001", added.getString("company_id"));
        assertEquals("866104057654321", added.getString("imei"));
    }

    /** A camera frame as CameraX hands it over: a YUV image whose luminance rows are padded to a stride. */
    private static ImageProxy frame(BitMatrix picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int stride = width + 16;
        ByteBuffer luminance = ByteBuffer.allocateDirect(stride * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < stride; x++) {
                luminance.put(y * stride + x, x < width && picture.get(x, y) ? (byte) 0 : (byte) 255);
            }
        }
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            public int getRowStride() { return stride; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return luminance; }
        };
        return new ImageProxy() {
            public void close() { }
            public Rect getCropRect() { return new Rect(0, 0, width, height); }
            public void setCropRect(Rect rect) { }
            public int getFormat() { return ImageFormat.YUV_420_888; }
            public int getHeight() { return height; }
            public int getWidth() { return width; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[] {plane}; }
            public ImageInfo getImageInfo() { return null; }
            public Image getImage() { return null; }
        };
    }

    @Test
    public void job09_newUserRegistersTheBoxWithACompany() throws Exception {
        AppActivity activity = AppSession.start();
        openFlow(activity, "BOX-7001", false);
        registerUserAndUnit(activity, "ann@example.com", "Truck 7");
        AppRun.perform(activity, "type:et_company_name=Ann Transport");
        AppRun.perform(activity, "type:et_user_name=Ann Smith");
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
        assertEquals("866104051234567", units.getJSONObject(0).getString("imei"));
        assertEquals("car", units.getJSONObject(0).getJSONObject("type").getString("key"));
    }

    @Test
    public void job09_emptyRequiredFieldsKeepTheirErrorsAndAnUnknownCodeIsRefused() throws Exception {
        AppActivity activity = AppSession.start();
        openFlow(activity, "BOX-0404", false);
        AppRun.perform(activity, "tap:btn_new_user");
        QrRegObjectFragment step = awaitChild(activity, QrRegObjectFragment.class);
        await(() -> ((AutoCompleteTextView) step.requireView().findViewById(R.id.select_type_auto_complete)).getText().length() > 0, 10000);
        AppRun.perform(activity, "type:et_phone=+79001112233");
        AppRun.perform(activity, "type:et_password=pass7");
        AppRun.perform(activity, "type:et_email=bob@example.com");
        AppRun.perform(activity, "tap:btn_submit");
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
        assertEquals(activity.getString(R.string.error_empty_user_name), error(company, R.id.user_name_text_input));

        // All filled in, but the box code is not one the server knows: its message is shown.
        AppRun.perform(activity, "type:et_user_name=Bob");
        pick(activity, R.id.select_timezone_auto_complete, "(UTC+03:00) Moscow");
        AppRun.perform(activity, "tap:btn_submit");
        assertEquals("Unknown box code", await(ShadowToast::getTextOfLatestToast, 10000));
        assertTrue(child(activity) instanceof QrRegCompanyFragment);
    }

    /** Opens the QR flow for a box code on the app's router, as LoginContinuation does. */
    static void openFlow(AppActivity activity, String code, boolean authorized) throws Exception {
        String server = "http://127.0.0.1:" + AppSession.port + "/api_v1/";
        activity.router.navigateTo(FragmentScreen.Companion.invoke(null, true,
                new AuthorizationFragmentFactory(code, server, null, authorized)));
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

    static Fragment child(AppActivity activity) {
        Fragment flow = screen(activity);
        return flow instanceof QrCodeFlowFragment
                ? flow.getChildFragmentManager().findFragmentById(R.id.fragment_qr_container) : null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitChild(AppActivity activity, Class<T> type) throws Exception {
        return (T) await(() -> {
            Fragment child = child(activity);
            return type.isInstance(child) && child.getView() != null ? child : null;
        }, 10000);
    }

    private static String error(Fragment screen, int layoutId) {
        CharSequence error = ((TextInputLayout) screen.requireView().findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    /** Opens a dropdown field's list and taps the entry with the text, as a user picks one. */
    static void pick(AppActivity activity, int fieldId, String text) throws Exception {
        AutoCompleteTextView field = activity.findViewById(fieldId);
        field.requestFocus();
        field.showDropDown();
        AppRun.settle(300);
        ListAdapter adapter = field.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                position = i;
            }
        }
        assertTrue("no entry " + text, position >= 0);
        ListView list = null;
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
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        AppRun.settle(300);
        assertEquals(text, field.getText().toString());
    }

    /** The screen in the main shell's container when it is of the type, else null. */
    private static Fragment inShell(MainFlowFragment shell, Class<?> type) {
        Fragment top = shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
        return type.isInstance(top) ? top : null;
    }
}
