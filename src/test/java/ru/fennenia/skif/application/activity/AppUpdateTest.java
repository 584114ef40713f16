/*
 * Sets UpdateStore's downloaded flag before starting the app through AppSession.start. It then
 * waits up to five seconds for the download notice among the activity's visible texts and checks
 * that a Restart text is shown as well.
 */
package ru.fennenia.skif.application.activity;

import static host.AppSession.await;
import static host.AppSession.texts;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.ktx.UpdateStore;

import host.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** When the store has downloaded an update, the start offers to restart into it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void downloadedUpdateOffersRestart() throws Exception {
        UpdateStore.downloaded = true;
        AppActivity activity = AppSession.start();
        assertTrue(await(() -> texts(activity).contains("An update has been downloaded"), 5000));
        assertTrue(texts(activity).contains("Restart"));
    }
}
