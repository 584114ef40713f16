package app.ar;

import static host.AppSession.await;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;
import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * Home → AR opens the AR screen, whose labels show the units in front of the phone (from
 * its position and orientation) and none behind it; back returns home. The device's parts are
 * Robolectric's shadows (location, rotation sensor, a back camera); the mini map is Play services'
 * stand-in (stubs/playservices).
 */
@RunWith(RobolectricTestRunner.class)
public class ARViewTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /** The phone: 670 m south of the stand-in's parked Service car 303 (55.758, 37.59). */
    static final double LAT = 55.752, LON = 37.59;

    @Test
    public void labelsTheUnitInFrontAndNotTheOneBehind() throws Exception {
        AppActivity activity = AppSession.signIn("demo@example.com", "demo123");
        assertTrue(await(() -> activity.findViewById(R.id.btnAr) != null && activity.findViewById(R.id.btnAr).isShown(), 15000));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LON);
        here.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(here);
        SensorManager sensors = activity.getSystemService(SensorManager.class);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        shadowOf(activity.getSystemService(CameraManager.class)).addCamera("0", AppRun.backCamera());

        AppRun.perform(activity, "tap:btnAr");
        ARFragment ar = await(() -> find(activity.getSupportFragmentManager(), ARFragment.class), 10000);
        assertNotNull(ar);
        SupportMapFragment mini = (SupportMapFragment) ar.getChildFragmentManager().findFragmentById(R.id.ar_map);
        await(() -> mini.getView() != null && ar.getView() != null && ar.getView().isShown(), 5000);

        // The phone held upright, its camera facing north: the car is straight ahead.
        float s = (float) Math.sqrt(0.5);
        assertTrue(await(() -> {
            send(sensors, rotation, s, 0f, 0f, s);
            return label(activity) != null;
        }, 20000));
        System.out.println("AR screen, facing north: " + texts(activity));
        // The label reads across: the car's name fits its line, not one letter to a line.
        TextView name = (TextView) AppRun.byId(activity, "tv_unit_name");
        assertEquals("Service car 303", name.getText().toString());
        assertTrue(name.getPaint().measureText("Service car 303")
                <= name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight());

        // Turned round, facing south: once the labels have followed the turn, the car is behind
        // the phone and has no label.
        for (int i = 0; i < 20; i++) {
            send(sensors, rotation, 0f, s, s, 0f);
            AppRun.settle(100);
        }
        System.out.println("AR screen, facing south: " + texts(activity) + ", max distance " + ar.getBinding().labels.getMaxDistance());
        assertNull(label(activity));

        // Back leaves the AR screen for the home screen.
        AppRun.perform(activity, "back");
        assertTrue(await(() -> activity.findViewById(R.id.btnAr) != null && activity.findViewById(R.id.btnAr).isShown(), 5000));
    }

    /** A label's distance text ("668 m": the car from the phone), or null when none is shown. */
    static String label(AppActivity activity) {
        List<String> shown = texts(activity);
        return shown.stream().filter(t -> t.matches("6[5-8]\\d m")).findFirst().orElse(null);
    }

    static void send(SensorManager sensors, Sensor rotation, float x, float y, float z, float w) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(new float[] {x, y, z, w})
                .setTimestamp(System.nanoTime()).build());
    }

    static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
