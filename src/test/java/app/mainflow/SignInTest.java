package app.mainflow;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static org.junit.Assert.assertTrue;

import host.AppSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/** Signing in on a custom server opens the main shell; the next start skips the login. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void signsInThenTheNextStartSkipsTheLogin() throws Exception {
        AppActivity activity = signIn("demo@example.com", "demo123");
        assertTrue(await(() -> screen(activity) instanceof MainFlowFragment, 10000));

        AppActivity second = AppSession.start();
        assertTrue(await(() -> screen(second) instanceof MainFlowFragment, 10000));
    }
}
