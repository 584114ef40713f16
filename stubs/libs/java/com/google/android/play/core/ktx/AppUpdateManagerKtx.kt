// Stand-in for Play core-ktx (not served by the registry), written from the app's calls.
// There is no app store service here: the flow answers that no update is available, unless a
// test's own call has set [UpdateStore.downloaded].
package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

sealed class AppUpdateResult {
    object NotAvailable : AppUpdateResult()
    class Available(val updateInfo: AppUpdateInfo) : AppUpdateResult()
    class InProgress(val installState: InstallState) : AppUpdateResult()
    class Downloaded(private val appUpdateManager: AppUpdateManager) : AppUpdateResult() {
        fun completeUpdate() {
            appUpdateManager.completeUpdate()
        }
    }
}

/** What the absent store would answer; only a test sets it. */
object UpdateStore {
    /** An update of this app has been downloaded and waits to be installed. */
    @JvmField
    var downloaded: Boolean = false
}

/** Emits the store's answer once ([AppUpdateResult.NotAvailable] unless a test set another) and completes. */
fun AppUpdateManager.requestUpdateFlow(): Flow<AppUpdateResult> =
    flowOf(if (UpdateStore.downloaded) AppUpdateResult.Downloaded(this) else AppUpdateResult.NotAvailable)
