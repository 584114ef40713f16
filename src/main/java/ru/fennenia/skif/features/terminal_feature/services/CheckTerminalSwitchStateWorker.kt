/*
 * Restarts TerminalService after a boot, but only if the saved terminal state has shareLocation
 * true and fine location permission is granted. The user is read once from the first value of
 * userFlow. The worker reports success in every case, including when nothing is started, so
 * WorkManager never retries it.
 */
package ru.fennenia.skif.features.terminal_feature.services

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import app.billing.UserSettingsManager

/*
    Worker runs TerminalService when device boots and terminal state `shareLocation` == true
 */
@HiltWorker
class CheckTerminalSwitchStateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val userSettingsManager: UserSettingsManager
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val user = userSettingsManager.userFlow.first()
        // This is null when there is no user or terminal state, which is treated like false.
        val shareLocation = user?.terminalState?.shareLocation

        Log.d("fatal_error", "doWork: terminal $shareLocation")
        
        if (shareLocation == true) {
            val intent = Intent(
                applicationContext,
                TerminalService::class.java
            )
            intent.action = "1"

            Log.d("fatal_error", "doWork: terminal intent $intent")

            val checkFineLocationPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Without the permission, the service is silently not started and the run still
            // succeeds.
            if (checkFineLocationPermission == PackageManager.PERMISSION_GRANTED) {
                // From API 26, startForegroundService is required when starting from the
                // background. The service must then call startForeground soon after, or the system
                // stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(
                        applicationContext,
                        intent
                    )
                } else {
                    applicationContext.startService(intent)
                }
            }
        }

        return Result.success()
    }
}
