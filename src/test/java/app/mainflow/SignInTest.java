package app.mainflow;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.auth.flow.AuthFragment;

import host.AppRun;
import host.AppSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * Signing in on a custom server opens the main shell (after a turn with the server list open too);
 * the next start skips the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void signsInThenTheNextStartSkipsTheLogin() throws Exception {
        // Turned with the server list open, the login screen goes on: the list closes, and the
        // sign-in opens it again.
        AppActivity first = AppSession.start();
        AppRun.perform(first, "type:et_email=demo@example.com");
        AppRun.perform(first, "tap:btn_main");
        assertTrue(await(() -> texts(first).contains("Custom server"), 5000));
        AppActivity activity = AppSession.recreate();
        assertTrue(await(() -> screen(activity) instanceof AuthFragment, 10000));
        assertFalse(texts(activity).contains("Custom server"));
        AppSession.fillIn(activity, "demo@example.com", "demo123");
        AppRun.perform(activity, "tap:btn_main");
        assertTrue(await(() -> screen(activity) instanceof MainFlowFragment, 10000));

        AppActivity second = AppSession.start();
        assertTrue(await(() -> screen(second) instanceof MainFlowFragment, 10000));
    }
}
