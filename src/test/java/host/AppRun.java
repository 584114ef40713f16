package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of README's start command: starts the app as Android does (the Application from
 * the manifest, then the launcher Activity), delivers the input given in -Dapp.input as a device
 * would, letting the main looper run after each step, then prints the visible texts of the screen it
 * reached and saves a screenshot under target/.
 *
 * Input: steps separated by ';' —  type:ID=TEXT | tap:ID | tap:'TEXT' | scroll:ID | slide:ID=VALUE | allow | overflow | back | wait:MILLIS
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        Activity activity = start();
        phone(activity);
        String input = System.getProperty("app.input", "");
        for (String step : input.split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                System.out.println("> " + step);
                perform(activity, step);
            }
            settle(300);
        }
        List<View> roots = rootViews(activity);
        System.out.println("--- visible texts ---");
        for (View root : roots) {
            printTexts(root);
        }
        File png = new File(System.getProperty("app.screenshot", "target/app-screen.png")).getAbsoluteFile();
        screenshot(roots, png);
        System.out.println("screenshot: " + png);
    }

    static Activity start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        installProviders(context);
        onWifi(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        settle(500);
        return activity;
    }

    /**
     * The phone's parts that README's start gives: a back camera, a rotation sensor whose readings
     * (every 100 ms) hold the phone upright facing north, and the satellites' position given as
     * -Dapp.location=LAT,LON (none without it).
     */
    static void phone(Activity activity) {
        shadowOf(activity.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0", backCamera());
        android.hardware.SensorManager sensors = activity.getSystemService(android.hardware.SensorManager.class);
        android.hardware.Sensor rotation = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        float upright = (float) Math.sqrt(0.5);
        android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(rotation)
                        .setValues(new float[] {upright, 0f, 0f, upright}).setTimestamp(System.nanoTime()).build());
                main.postDelayed(this, 100);
            }
        });
        String[] at = System.getProperty("app.location", "").split(",");
        if (at.length == 2) {
            android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            here.setLatitude(Double.parseDouble(at[0]));
            here.setLongitude(Double.parseDouble(at[1]));
            here.setTime(System.currentTimeMillis());
            shadowOf(activity.getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        }
    }

    /** The phone's back camera, as the camera service describes it. */
    public static android.hardware.camera2.CameraCharacteristics backCamera() {
        android.hardware.camera2.CameraCharacteristics camera = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics shadow = shadowOf(camera);
        shadow.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        // Sizes up to the display's (a preview is no larger than the screen).
        org.robolectric.shadows.StreamConfigurationMapBuilder streams = org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder();
        for (android.util.Size size : new android.util.Size[] {new android.util.Size(640, 480), new android.util.Size(320, 240)}) {
            streams.addOutputSize(android.graphics.ImageFormat.PRIVATE, size).addOutputSize(android.graphics.ImageFormat.YUV_420_888, size)
                    .addOutputSize(0x21 /* JPEG's internal format, BLOB */, size);
        }
        shadow.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        return camera;
    }

    /**
     * The device's network, as a phone at home has it: Wi-Fi, online and validated. Robolectric's
     * default network is a mobile one that is not validated, on which WorkManager runs no work that
     * needs a network (the offline map download).
     */
    static void onWifi(android.content.Context context) {
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities network = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(network).removeTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(network).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), network);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    /** Creates the manifest's content providers, as Android does when it starts an app's process. */
    public static void installProviders(android.content.Context context) throws Exception {
        android.content.pm.PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo provider : info.providers == null ? new android.content.pm.ProviderInfo[0] : info.providers) {
            @SuppressWarnings("unchecked")
            Class<? extends android.content.ContentProvider> type =
                    (Class<? extends android.content.ContentProvider>) Class.forName(provider.name);
            Robolectric.buildContentProvider(type).create(provider);
        }
    }

    /** Lets background threads work for a while, running the main looper meanwhile. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    public static void perform(Activity activity, String step) throws Exception {
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
        } else if (step.equals("overflow")) {
            // The "more options" button of the topmost toolbar that has one: its menu opens in a popup window.
            List<View> all = new ArrayList<>();
            for (View root : rootViews(activity)) {
                collect(root, all);
            }
            java.util.Collections.reverse(all);
            if (all.stream().noneMatch(v -> v instanceof androidx.appcompat.widget.Toolbar && v.isShown()
                    && ((androidx.appcompat.widget.Toolbar) v).showOverflowMenu())) {
                throw new IllegalArgumentException("no toolbar with an overflow menu");
            }
        } else if (step.startsWith("scroll:")) {
            // A swipe up on the list or scroll view with this id: its content moves one view height.
            View view = byId(activity, step.substring(7));
            view.scrollBy(0, view.getHeight());
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = byId(activity, parts[0]);
            ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
        } else if (step.equals("allow")) {
            // The permission dialog's Allow: what the app asked for last is granted, and it hears so.
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        } else if (step.startsWith("slide:")) {
            // A slider with this id dragged to a value.
            String[] parts = step.substring(6).split("=", 2);
            ((com.google.android.material.slider.Slider) byId(activity, parts[0])).setValue(Float.parseFloat(parts[1]));
        } else if (step.startsWith("tap:")) {
            String target = step.substring(4);
            View view = target.startsWith("'") ? byText(activity, target.replace("'", "")) : byId(activity, target);
            // A user taps once the view is enabled: the login's button waits for the typed custom
            // server to be stored (a click on it before ran the login against the default address).
            for (long end = System.currentTimeMillis() + 15000; !view.isEnabled() && System.currentTimeMillis() < end; ) {
                settle(100);
            }
            android.widget.AdapterView<?> list = listOf(view);
            if (list != null) {
                // An item of a list (a popup's choices): the list reports the tap, as a touch does.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else if (!view.performClick()) {
                System.out.println("  (no click listener on " + target + ")");
            }
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** The list the view is an item of, or null. */
    static android.widget.AdapterView<?> listOf(View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.widget.AdapterView) {
                return (android.widget.AdapterView<?>) p;
            }
        }
        return null;
    }

    public static View byId(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // The first visible one: list rows repeat ids, and a row may hide its copy.
        List<View> all = new ArrayList<>();
        for (View root : rootViews(activity)) {
            collect(root, all);
        }
        for (View found : all) {
            if (id != 0 && found.getId() == id && found.isShown()) {
                return found;
            }
        }
        throw new IllegalArgumentException("no visible view with id " + name);
    }

    static View byText(Activity activity, String text) {
        List<View> all = new ArrayList<>();
        List<View> roots = rootViews(activity);
        java.util.Collections.reverse(roots); // the topmost window first: a dialog over its screen
        for (View root : roots) {
            collect(root, all);
        }
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                View clickable = v;
                while (!clickable.isClickable() && clickable.getParent() instanceof View
                        && !(clickable.getParent() instanceof android.widget.AdapterView)) {
                    clickable = (View) clickable.getParent();
                }
                return clickable.isClickable() ? clickable : v;
            }
        }
        throw new IllegalArgumentException("no visible view with text " + text);
    }

    public static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The root view of every window: the Activity's, then dialogs and sheets on top. */
    @SuppressWarnings("unchecked")
    public static List<View> rootViews(Activity activity) {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            roots.addAll((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            roots.add(activity.getWindow().getDecorView());
        }
        roots.removeIf(v -> !v.isShown());
        return roots;
    }

    static void printTexts(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            if (s != null && s.length() > 0) {
                System.out.println(s);
            } else if (t.getHint() != null && v instanceof EditText) {
                System.out.println("[" + t.getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }

    static void screenshot(List<View> roots, File png) throws Exception {
        View base = roots.get(0);
        int w = Math.max(1, base.getWidth());
        int h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
