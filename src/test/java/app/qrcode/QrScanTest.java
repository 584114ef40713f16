package app.qrcode;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;

import analyzer.QrAnalyzer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mplus.skif_ktz.R;

import app.mainflow.MainFlowFragment;
import app.profile2.ProfileActionListener;
import app.profile2.ProfileFragment;
import app.qrcode.ui.QrCodeFlowFragment;
import app.welbenia.QrCreateObjectFragment;
import features.scanqr.ScanQrFragment;
import host.AppRun;
import host.AppSession;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * The QR scan screen opened from the profile's menu listener; a box's code read from a camera
 * frame there opens the QR flow's add-box step, where the box is added. A class (JVM) of its own:
 * after this test the signed-in app keeps working in the background, which raced the next app in
 * the same JVM (QrFlowTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void scanScreenOpensFromTheProfileMenuAndReadsABoxCode() throws Exception {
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


    /** The screen in the main shell's container when it is of the type, else null. */
    private static Fragment inShell(MainFlowFragment shell, Class<?> type) {
        Fragment top = shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
        return type.isInstance(top) ? top : null;
    }
}
