/*
 * A service started with action "0" or "1" that collects two flows on the injected app-wide scope.
 * Connectivity changes are forwarded to the session's setActive. Each history emission either
 * launches StartSenderJob when the phone is AVAILABLE or enqueues a periodic CheckPhoneStateWorker
 * otherwise. onCreate must build the connectivity monitor before onStart, because the network
 * collector reads it. onDestroy cancels the collectors and clears that reference.
 */
package ru.fennenia.skif.features.terminal_feature.services

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleService
import app.service.HiltTerminalSenderService
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.service.StartSenderJob
import app.service.StopSenderJob
import dagger.hilt.android.AndroidEntryPoint
import logcat.LogPriority
import logcat.logcat
import ru.fennenia.skif.data.api.network.ConnectivityMonitor
import ru.fennenia.skif.model.PhoneState
import terminal.TerminalSession
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TerminalSenderService : HiltTerminalSenderService() {

    @Inject
    lateinit var repository: TerminalSession

    @Inject
    lateinit var appCoroutineScope: CoroutineScope

    /**
     * Launched only while null and never reset here, so StartSenderJob runs at most once per
     * service instance.
     */
    private var trackingJob: kotlinx.coroutines.Job? = null
    private var locationJob: kotlinx.coroutines.Job? = null
    private var networkJob: kotlinx.coroutines.Job? = null
    private var historyJob: kotlinx.coroutines.Job? = null
    /**
     * Reset to false whenever the phone becomes AVAILABLE, because that branch cancels all work,
     * including the checker.
     */
    private var phoneCheckScheduled = false
    /**
     * Held weakly, so get() may return null, and then the network collector finishes without
     * collecting anything.
     */
    private lateinit var connectivityMonitor: WeakReference<ConnectivityMonitor>

    fun onStart() {
        // Repeated start commands while history is being collected return here and launch no
        // duplicate collectors.
        if (historyJob?.isActive == true) return

        networkJob = appCoroutineScope.launch {
            connectivityMonitor.get()?.networkStateFlow?.collectLatest { isConnected ->
                logcat(LogPriority.DEBUG) { "ConnectivityMonitor $isConnected" }
                // A null connectivity value counts as inactive.
                repository.setActive(isConnected == true)
            }
        }
        historyJob = appCoroutineScope.launch {
            repository.getHistory().collectLatest { trackingData ->
                if (trackingData?.phone?.isNotBlank() != true) return@collectLatest
                if (trackingData.phoneState == PhoneState.AVAILABLE) {
                    if (trackingJob == null) {
                        // Cancels every WorkManager job of the app, not only the phone checker.
                        WorkManager.getInstance(applicationContext).cancelAllWork()
                        phoneCheckScheduled = false
                        trackingJob = appCoroutineScope.launch {
                            StartSenderJob(this@TerminalSenderService)()
                        }
                    }
                    // Drops any earlier StopSenderJob before the shareLocation check below may
                    // launch a new one.
                    locationJob?.cancel()
                } else {
                    if (!phoneCheckScheduled) {
                        val workRequest = PeriodicWorkRequestBuilder<CheckPhoneStateWorker>(1, TimeUnit.MINUTES)
                            .addTag("phone_checker")
                            .build()
                        val workManager = WorkManager.getInstance(applicationContext)
                        workManager.getWorkInfoById(workRequest.id)
                        // Clears all app work first so only the new request is left enqueued.
                        workManager.cancelAllWork()
                        workManager.enqueue(Collections.singletonList(workRequest))
                        // Blocks re-enqueueing on later emissions until the work is cleared
                        // above.
                        phoneCheckScheduled = true
                    }
                }
                if (!trackingData.shareLocation) {
                    // Relaunched on every qualifying emission, and the collector's scope is passed
                    // to the job.
                    locationJob = appCoroutineScope.launch {
                        StopSenderJob(this@TerminalSenderService)(this)
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.d("fatal_error", "onStartCommand: ${intent?.action}")
        // Both actions "0" and "1" start the collectors
        when (intent?.action) {
            "0", "1" -> {
                onStart()
                // Asks the system to redeliver this intent if the process is killed; other actions
                // are not restarted.
                return START_REDELIVER_INTENT
            }
        }
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps an existing monitor instead of replacing it.
        if (!::connectivityMonitor.isInitialized) {
            connectivityMonitor = WeakReference(ConnectivityMonitor(this, this))
        }
    }

    override fun onDestroy() {
        networkJob?.cancel()
        historyJob?.cancel()
        locationJob?.cancel()
        connectivityMonitor.clear()
        super.onDestroy()
    }
}
