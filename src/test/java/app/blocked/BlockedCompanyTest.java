/*
 * Signs in as a user whose company the test server marks blocked, then waits for the main shell to
 * show the blocked-company dialog. It recreates the activity and checks that the dialog and the
 * company's name come back.
 */
package app.blocked;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.signIn;
import static host.AppSession.texts;
import static org.junit.Assert.assertTrue;

import app.mainflow.MainFlowFragment;

import host.AppSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/** A user whose company the server marks blocked sees the notice over the main shell. */
@RunWith(RobolectricTestRunner.class)
public class BlockedCompanyTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void blockedCompanyShowsTheNotice() throws Exception {
        AppActivity activity = signIn("blocked@example.com", "blocked123");
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 10000);
        // The dialog is looked up by its tag in the shell's child fragment manager, not in the
        // activity's.
        assertTrue(await(() -> shell.getChildFragmentManager().findFragmentByTag(BlockedCompanyDialog.TAG) != null, 10000));

        // Turned, the app shows the notice again for the company.
        AppActivity turned = AppSession.recreate();
        // After recreation all three conditions are polled together, since the new shell, its
        // dialog and the name text may appear at different moments.
        assertTrue(await(() -> screen(turned) instanceof MainFlowFragment
                && ((MainFlowFragment) screen(turned)).getChildFragmentManager().findFragmentByTag(BlockedCompanyDialog.TAG) != null
                && texts(turned).stream().anyMatch(t -> t.contains("Blocked Transport")), 10000));
    }
}
