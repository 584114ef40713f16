package app.map;

import static host.AppSession.await;
import static host.AppSession.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.downloads.DownloadingJobsFragment;
import app.map2.OsmMapView;
import app.maps.MapType;
import app.storage.SizeCalculator;

import com.google.android.material.slider.Slider;
import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import offlinemaps.OfflineDownloadFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * The type chosen in the map type sheet is the home map's source; a small area of
 * it is downloaded through the offline download screen and listed; its saved tiles are deleted from
 * the sheet. Its own class, so that it signs in first in its JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTilesTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /**
     * The tile servers are outside hosts: the JVM's proxy setting leads their https requests to the
     * stand-in, whose certificate (stubs/server/tiles.pem) is trusted here.
     */
    static void tileServersThroughStandIn() throws Exception {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(AppSession.port));
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        try (InputStream pem = new FileInputStream("stubs/server/tiles.pem")) {
            trusted.setCertificateEntry("stand-in", CertificateFactory.getInstance("X.509").generateCertificate(pem));
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    /** The shown fragment of the given class, searched through all fragment managers. */
    static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void chosenTypeIsShownDownloadedAndItsTilesDeleted() throws Exception {
        tileServersThroughStandIn();
        AppActivity activity = HomeMapTest.signedIn();
        OsmMapView map = HomeMapTest.homeMap(activity);
        MapSettingsTest.tapWhenShown(activity, "btnMapSettings");
        assertTrue(await(() -> activity.findViewById(R.id.map_type_container) != null, 10000));
        AppRun.perform(activity, "tap:map_type_container");
        MapSettingsTest.pick(activity, MapType.USGS_SAT, "USGS satellite");
        // The home map now shows the chosen source.
        String source = TileSourceFactory.USGS_SAT.name();
        assertTrue(await(() -> source.equals(map.getMap().getTileProvider().getTileSource().name()), 10000));

        // Zooms up to 2 of the selected area, on any network (Wi-Fi only is on at first);
        // the phone's mobile network is up (Robolectric's is not validated, which the work needs).
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities network = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), network);
        AppRun.settle(600);
        AppRun.perform(activity, "tap:tv_download_map");
        OfflineDownloadFragment offline = await(() -> fragment(activity.getSupportFragmentManager(), OfflineDownloadFragment.class), 10000);
        assertTrue(offline != null);
        TextView info = offline.requireView().findViewById(R.id.tv_info);
        assertTrue(await(() -> info.getText().length() > 0, 10000));
        ((Toolbar) offline.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.download_by_wifi, 0);
        ((Slider) offline.requireView().findViewById(R.id.zoom_slider)).setValue(2);
        assertTrue(await(() -> info.getText().toString().startsWith("Zoom 0 to 2 "), 10000));
        java.util.regex.Matcher count = java.util.regex.Pattern.compile("(\\d+) tiles").matcher(info.getText());
        assertTrue(info.getText().toString(), count.find());
        String loaded = ": " + count.group(1) + " of " + count.group(1) + " tiles";
        AppRun.perform(activity, "tap:btn_download");
        assertTrue(await(() -> fragment(activity.getSupportFragmentManager(), DownloadingJobsFragment.class) != null, 10000));
        String finished = activity.getString(R.string.download_status_finished);
        assertTrue(texts(activity).toString(), await(() -> texts(activity).contains(finished), 30000));
        assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.startsWith(source + " ")));
        assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.contains(loaded)));
        long tiles = SizeCalculator.Companion.calculateSize(source);
        assertTrue(String.valueOf(tiles), tiles > 1);

        // The sheet shows the source's saved size; deleting it empties the source's cache.
        AppRun.perform(activity, "back");
        AppRun.settle(600);
        // Back from the list, the download screen's new view is set up again.
        OfflineDownloadFragment again = await(() -> fragment(activity.getSupportFragmentManager(), OfflineDownloadFragment.class), 10000);
        assertTrue(await(() -> ((TextView) again.requireView().findViewById(R.id.tv_info)).getText().length() > 0, 10000));
        AppRun.perform(activity, "back");
        assertTrue(await(() -> activity.findViewById(R.id.map_type_container) != null
                && activity.findViewById(R.id.map_type_container).isShown(), 10000));
        AppRun.settle(600);
        AppRun.perform(activity, "tap:map_type_container");
        MapSettingsTest.scrollTo(activity, MapType.USGS_SAT, "USGS satellite");
        String nothing = activity.getString(R.string.empty_size);
        TextView size = MapSettingsTest.row(activity, "USGS satellite").findViewById(R.id.tv_size);
        // The offline-capable row shows its download icon.
        TextView title = MapSettingsTest.row(activity, "USGS satellite").findViewById(R.id.tv_title);
        assertTrue(title.getCompoundDrawablesRelative()[2].getBounds().width() > 0);
        assertTrue(await(() -> size.getText().length() > 0 && !nothing.contentEquals(size.getText()), 10000));
        assertTrue(MapSettingsTest.row(activity, "USGS satellite").findViewById(R.id.btn_menu).performClick());
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.delete_menu_item, 0);
        assertTrue(await(() -> SizeCalculator.Companion.calculateSize(source) == 0, 10000));
        assertTrue(await(() -> nothing.contentEquals(((TextView) MapSettingsTest.row(activity, "USGS satellite").findViewById(R.id.tv_size)).getText()), 10000));
    }
}
