/*
 * Listens to Play Core install state updates for an AppActivity and calls onUpdateDownloaded when
 * the status reports that the download has finished. A click handled by ClickDispatcher kind 0
 * then calls completeUpdate.
 */
package app.activity;

import com.google.android.play.core.install.InstallState;

import ru.fennenia.skif.application.activity.AppActivity;

import com.google.android.play.core.listener.StateUpdatedListener;

public final class AppUpdateListener implements StateUpdatedListener {

	public final AppActivity activity;

	public AppUpdateListener(AppActivity activity) {
		this.activity = activity;
	}

	@Override public final void onStateUpdate(Object state) {
		AppActivity activity = this.activity;
		InstallState installState = (InstallState) state;
		int status = installState.installStatus();
		// 2: downloading, 11: downloaded
		if (status != 2) {
			if (status == 11) {
				activity.onUpdateDownloaded();
			}
		} else {
			installState.bytesDownloaded();
			installState.totalBytesToDownload();
		}
	}
}
