package app.blocked;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static host.AppSession.texts;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
 * The server list's message for the signed-in server shows over the main shell, and the
 * next start on the same day doesn't show it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerMessageTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void serverMessageShowsOnceADay() throws Exception {
        // The app asks its configured (placeholder) server address for the server list; the JVM's
        // HTTP proxy setting leads that request to the stand-in.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(AppSession.port));

        AppActivity activity = signIn("demo@example.com", "demo123");
        assertTrue(await(() -> activity.getSupportFragmentManager().findFragmentByTag(MessageDialog.TAG) != null, 15000));
        assertTrue(texts(activity).contains("Scheduled maintenance"));
        // Turned, the same notice stays up with its text.
        AppActivity turned = AppSession.recreate();
        assertTrue(await(() -> turned.getSupportFragmentManager().findFragmentByTag(MessageDialog.TAG) != null
                && texts(turned).contains("Scheduled maintenance"), 5000));
        AppRun.settle(2000);

        AppActivity second = AppSession.start();
        assertTrue(await(() -> screen(second) instanceof MainFlowFragment, 10000));
        AppRun.settle(4000);
        assertNull(second.getSupportFragmentManager().findFragmentByTag(MessageDialog.TAG));
    }
}
