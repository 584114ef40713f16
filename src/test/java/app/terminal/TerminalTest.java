package app.terminal;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mplus.skif_ktz.R;

import app.mainflow.MainFlowFragment;
import app.terminalsettings.TerminalSettingsFragment;

import host.AppRun;
import host.AppSession;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.features.terminal_feature.services.TerminalSenderService;
import ru.fennenia.skif.features.terminal_feature.services.TerminalService;
import terminal.phone.validation.PhoneValidationFragment;

/**
 * The phone as a tracker. The terminal screen opens through the home's (hidden)
 * terminal button's own click handler; the phone check, the settings, the tracking service and
 * the boot receiver run from there against the server stand-in, which also plays the tracker server.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /** The phone whose terminal the stand-in knows, and the check code its data file holds. */
    static final String PHONE = "+79001234567";
    static final String CODE = "4721";

    AppActivity activity;
    MainFlowFragment shell;

    /**
     * One method for the whole path, in the order a user takes it: the app's stored settings (its
     * DataStore) outlive a test method in this JVM, so separate methods would not start afresh.
     */
    @Test
    public void phoneAsTracker() throws Exception {
        // The terminal screen opens from the home's handler and asks for the phone check.
        TerminalMainFragment terminal = openTerminal();
        assertTrue(texts(activity).contains(activity.getString(R.string.phone_verification_required)));

        // A wrong code shows the server's error; the right one approves the phone, and the
        // terminal screen shows it as the stand-in's terminal.
        askCode(PHONE);
        AppRun.perform(activity, "type:et_code=1111");
        TextView error = activity.findViewById(R.id.tv_error);
        assertEquals("Wrong code", await(() -> error.getText().length() > 0 ? error.getText().toString() : null, 10000));
        assertTrue(content() instanceof PhoneValidationFragment);
        AppRun.perform(activity, "type:et_code=" + CODE);
        String registered = activity.getString(R.string.phone_as_terminal_available, PHONE);
        assertTrue(await(() -> content() instanceof TerminalMainFragment && texts(activity).contains(registered), 10000));

        // The settings open from the terminal screen; the tracker server is this stand-in.
        AppRun.perform(activity, "tap:settings_container");
        TerminalSettingsFragment settings = (TerminalSettingsFragment) await(
                () -> content() instanceof TerminalSettingsFragment ? content() : null, 10000);
        AppRun.settle(500);
        AppRun.perform(activity, "type:server=127.0.0.1:" + AppSession.port);
        EditText minTime = settings.requireView().findViewById(R.id.min_time).findViewById(R.id.text);
        ((EditText) settings.requireView().findViewById(R.id.min_distance).findViewById(R.id.text)).setText("20");
        minTime.setText("2");
        assertFalse(activity.findViewById(R.id.btn_save).isEnabled());
        minTime.setText("5");
        AppRun.perform(activity, "tap:btn_save");
        assertTrue(await(() -> activity.getString(R.string.settings_saved).equals(ShadowToast.getTextOfLatestToast()), 5000));
        AppRun.perform(activity, "back");
        assertTrue(await(() -> content() instanceof TerminalMainFragment
                && texts(activity).contains(activity.getString(R.string.time_sec, "5")), 5000));

        // With the permission the switch starts the tracking service.
        shareLocation();
        Intent start = shadowOf(application()).getNextStartedService();
        assertEquals(TerminalService.class.getName(), start.getComponent().getClassName());
        assertEquals("1", start.getAction());
        assertTrue(terminal.getBinding().switchLocation.isChecked());

        // The service asks the device for fixes at the saved rate ...
        TerminalService service = Robolectric.buildService(TerminalService.class, start).create().startCommand(0, 1).get();
        LocationManager locations = application().getSystemService(LocationManager.class);
        List<LocationRequest> requests = await(() -> {
            List<LocationRequest> list = shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER);
            return list.isEmpty() ? null : list;
        }, 10000);
        assertNotNull(requests);
        assertEquals(5000L, requests.get(0).getIntervalMillis());
        assertEquals(20f, requests.get(0).getMinUpdateDistanceMeters(), 0.01f);
        // ... and the position the device reports goes through the sender service to the tracker.
        Intent sender = shadowOf(application()).getNextStartedService();
        assertEquals(TerminalSenderService.class.getName(), sender.getComponent().getClassName());
        Robolectric.buildService(TerminalSenderService.class, sender).create().startCommand(0, 1);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.7512);
        here.setLongitude(37.6184);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        assertTrue(await(() -> AppSession.requests("GET /?id=79001234567&lat=55.7512&lon=37.6184") > 0, 20000));

        // After a boot, sharing still on, the service starts again.
        shadowOf(application()).clearStartedServices();
        application().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent restarted = await(() -> shadowOf(application()).getNextStartedService(), 15000);
        assertNotNull(restarted);
        assertEquals(TerminalService.class.getName(), restarted.getComponent().getClassName());
        assertEquals("1", restarted.getAction());

        // A phone no terminal has is approved; the app asks support to register it.
        // The terminal screen's check button is gone once a phone is approved; the settings offer
        // to change the phone.
        long before = AppSession.requests("POST /api_v1/support ");
        AppRun.perform(activity, "tap:settings_container");
        assertTrue(await(() -> content() instanceof TerminalSettingsFragment, 10000));
        AppRun.settle(500);
        askCode("+79005550000");
        AppRun.perform(activity, "type:et_code=" + CODE);
        assertTrue(await(() -> AppSession.requests("POST /api_v1/support ") > before, 10000));
    }

    static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in, then runs the home's terminal button's own click handler. */
    TerminalMainFragment openTerminal() throws Exception {
        activity = signIn("demo@example.com", "demo123");
        shell = (MainFlowFragment) await(() -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 10000);
        assertTrue(await(() -> content() != null && content().getClass().getSimpleName().equals("VelroTixFragment"), 10000));
        AppRun.settle(1000);
        content().requireView().findViewById(R.id.btnTranslator).performClick();
        return (TerminalMainFragment) await(() -> content() instanceof TerminalMainFragment ? content() : null, 10000);
    }

    /** The screen in the main shell's container. */
    Fragment content() {
        return shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** The phone check from the screen's button, the phone typed and a code asked for by SMS. */
    void askCode(String phone) throws Exception {
        AppRun.perform(activity, "tap:btn_verification");
        assertTrue(await(() -> content() instanceof PhoneValidationFragment, 10000));
        AppRun.settle(500);
        AppRun.perform(activity, "type:et_phone=" + phone);
        AppRun.perform(activity, "tap:btn_main");
        assertTrue(await(() -> activity.findViewById(R.id.code_container).isShown(), 10000));
    }

    /** Location allowed, the switch turned on. */
    void shareLocation() throws Exception {
        shadowOf(application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(application()).clearStartedServices();
        AppRun.perform(activity, "tap:switch_location");
        assertNotNull(await(() -> shadowOf(application()).peekNextStartedService(), 10000));
    }
}
