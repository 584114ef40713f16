// Stand-in for Play core-ktx (not served by the registry), written from the app's calls.
// There is no app store service here: the flow answers that no update is available.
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

/** Emits [AppUpdateResult.NotAvailable] once and completes. */
fun AppUpdateManager.requestUpdateFlow(): Flow<AppUpdateResult> = flowOf(AppUpdateResult.NotAvailable)
