/*
 * Enqueues a single one-time run of CheckTerminalSwitchStateWorker when the boot-completed
 * broadcast arrives. Any other action only reaches the base receiver's onReceive.
 */
package ru.fennenia.skif.features.terminal_feature.services

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import app.service.HiltCheckTerminalStateReceiver

/*
    Receiver enqueues Worker when device boots
 */
@AndroidEntryPoint
class CheckTerminalStateBroadcastReceiver : HiltCheckTerminalStateReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "android.intent.action.BOOT_COMPLETED") {
            enqueueWorker(context = context)
        }
    }

    private fun enqueueWorker(context: Context) {
        // No constraints or input data are set, so WorkManager may run the worker as soon as it is
        // scheduled.
        val request = OneTimeWorkRequest.Builder(CheckTerminalSwitchStateWorker::class.java).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(listOf(request))
    }

}
