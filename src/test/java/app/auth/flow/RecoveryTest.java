package app.auth.flow;

import static host.AppSession.await;
import static host.AppSession.fillIn;
import static org.junit.Assert.assertTrue;

import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/** Forgot password: the chosen server is asked to mail a reset link, and the app says so. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void forgotPasswordAsksTheServerToMailALink() throws Exception {
        AppActivity activity = AppSession.start();
        fillIn(activity, "demo@example.com", "");
        AppRun.perform(activity, "tap:tv_forgot_password");
        AppRun.settle(600); // the screen ignores taps within 500 ms of the last one
        AppRun.perform(activity, "tap:btn_main");
        String sent = activity.getString(R.string.forgot_password_text);
        assertTrue(await(() -> AppSession.texts(activity).contains(sent), 10000));
    }
}
