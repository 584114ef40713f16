/*
 * Runs the login form against the test server that the class rule starts once for all tests,
 * checking two of the form's rules: the server's error text for a wrong password, and the Sign in
 * button's enabled state for a short password. Each test drives the activity through the
 * AppSession helpers.
 */
package app.auth.flow;

import static host.AppSession.await;
import static host.AppSession.fillIn;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/** The login form's rules against the server stand-in: a wrong password, a short one. */
@RunWith(RobolectricTestRunner.class)
public class SignInFormTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        AppActivity activity = signIn("demo@example.com", "wrong-password");
        TextView error = activity.findViewById(R.id.tv_error);
        assertEquals("Wrong e-mail or password",
                await(() -> error.isShown() ? error.getText().toString() : null, 10000));
        // A failed sign-in must leave the login screen current.
        assertTrue(screen(activity) instanceof AuthFragment);
    }

    @Test
    public void shortPasswordKeepsSignInDisabled() throws Exception {
        AppActivity activity = AppSession.start();
        fillIn(activity, "demo@example.com", "123");
        assertFalse(activity.findViewById(R.id.btn_main).isEnabled());
        // Three characters keep the button off and seven turn it on, so the length limit lies from
        // four to seven characters.
        AppRun.perform(activity, "type:et_password=demo123");
        assertTrue(activity.findViewById(R.id.btn_main).isEnabled());
    }
}
