/*
 * Starts AppActivity under Robolectric with no password stored. For up to five seconds it runs the
 * main looper and looks up the fragment in the navigation container, stopping once that fragment
 * is an AuthFragment. The final assert puts the fragment it found, or null, into the failure
 * message.
 */
package ru.fennenia.skif.application.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.auth.flow.AuthFragment;

import com.mplus.skif_ktz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no stored password the app starts to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsToLoginWithoutStoredPassword() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Fragment shown = null;
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !(shown instanceof AuthFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.activity_nav_container);
        }
        assertTrue("shown: " + shown, shown instanceof AuthFragment);
    }
}
