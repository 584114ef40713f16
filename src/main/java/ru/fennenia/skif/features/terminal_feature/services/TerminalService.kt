/*
 * Runs a foreground location service that collects locations from a LocationProvider and sends
 * them as TerminalData through the injected TerminalSession. onStartCommand picks the path from
 * the intent action. "1" starts tracking. "sos" starts tracking and also sends one immediate
 * location flagged as a button press. Any other action, including the notification's cancel action
 * "0" or a null intent, closes the session and stops the service. startLocationTracking sets up
 * tracking only once per instance. Tracking coroutines write the shared fields connected and
 * sosActive, and buildTerminalData reads them for every record it sends.
 */
package ru.fennenia.skif.features.terminal_feature.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import app.service.HiltTerminalService
import androidx.lifecycle.lifecycleScope
import com.mplus.skif_ktz.R
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import jobs.UpdateUnitsCallable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.LocationProvider
import ru.fennenia.skif.application.activity.AppActivity
import ru.fennenia.skif.data.api.network.ConnectivityMonitor
import ru.fennenia.skif.model.TerminalData
import terminal.TerminalSession

@AndroidEntryPoint
class TerminalService : HiltTerminalService() {

    /**
     * Becomes true on the first tracking request. Later "1" or "sos" requests then only refresh
     * the notification and do not launch a second set of collectors.
     */
    private var started = false

    /**
     * Holds the latest connectivity state from the monitor's stateFlow and is copied into each
     * record's networkState. It stays true until the first emission.
     */
    private var connected = true

    private var locationFound = false

    private var appName: String? = null

    private var notificationText: String? = null

    @Inject
    lateinit var repository: TerminalSession

    /**
     * Created in onCreate only if not yet initialized. Because it is held weakly, and is cleared
     * on stop and destroy, get() may return null, and setupLocationTracking then skips
     * connectivity observation.
     */
    private lateinit var connectivityMonitor: WeakReference<ConnectivityMonitor>

    /**
     * Set by the "sos" action and consumed by the next buildTerminalData call, which reports
     * button = 1 once and resets the flag.
     */
    private var sosActive = false

    private var notificationManager: NotificationManager? = null

    private var batteryManager: BatteryManager? = null

    private var locationProvider: LocationProvider? = null

    private val dataCollectingKey = "dataCollecting"
    private val displacementDataCollectingKey = "displacementDataCollecting"
    private val networkStateKey = "networkState"

    private val jobs = UpdateUnitsCallable()

    /**
     * Sends action "0" back to this service. onStartCommand routes that action to its stop branch,
     * so the notification's cancel button ends tracking.
     */
    private val stopPendingIntent: PendingIntent by lazy {
        PendingIntent.getService(
            applicationContext,
            2344,
            Intent(
                applicationContext,
                TerminalService::class.java
            ).apply { action = "0" },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Notification tap target. SINGLE_TOP reuses AppActivity if it is already on top instead of
     * stacking a new copy.
     */
    private val activityPendingIntent: PendingIntent by lazy {
        PendingIntent.getActivity(
            applicationContext,
            0,
            Intent(applicationContext, AppActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun onCreate() {
        super.onCreate()

        if (!this::connectivityMonitor.isInitialized) {
            connectivityMonitor = WeakReference(ConnectivityMonitor(this, this))
        }

        Log.d("fatal_error", "onCreate: locationService")

        if (notificationManager == null) {
            // The channel exists only on API 26+ and is created once. The existence check keeps
            // repeated onCreate calls from re-registering it. appName is loaded here as a side
            // effect.
            notificationManager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
                appName = resources.getString(R.string.app_name)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (this.getNotificationChannel("location_channel") == null) {
                        val channel = NotificationChannel(
                            "location_channel",
                            "Location",
                            NotificationManager.IMPORTANCE_LOW

                        )
                        channel.enableVibration(false)
                        createNotificationChannel(channel)
                    }
                }

            }
        }
        locationProvider = LocationProvider(applicationContext)
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.d("fatal_error", "onStartCommand: ${intent?.action}")

        when (intent?.action) {
            "sos" -> {
                sosActive = true
                lifecycleScope.launch { sendLocation(this@TerminalService) }
                startLocationTracking()
            }

            "1" -> {
                startLocationTracking()
            }

            else -> {
                startForegroundNotification()
                repository.close()
                stopLocationService()
                return START_NOT_STICKY
            }
        }

        // If the process is killed, the system restarts the service with the last "1" or "sos"
        // intent, so tracking resumes.
        return START_REDELIVER_INTENT
    }

    private fun startLocationTracking() {
        notificationText = getString(R.string.location_notification_body)

        // The notification text is refreshed on every request, but collectors and
        // TerminalSenderService are only started the first time.
        if (started) {
            startForegroundNotification()
            return
        }

        started = true
        startForegroundNotification()

        // Anything other than 0 (PERMISSION_GRANTED) means fine location is not granted. The
        // service then stops without starting TerminalSenderService.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != 0
        ) {
            stopLocationService()
            return
        } else {
            if (batteryManager == null) {
                batteryManager =
                    applicationContext.getSystemService(BATTERY_SERVICE) as BatteryManager
            }

            lifecycleScope.launch {
                setupLocationTracking()
            }
        }

        val intent = Intent(applicationContext, TerminalSenderService::class.java)
        intent.action = "1"

        startService(intent)
    }

    private fun startForegroundNotification() {
        // From API 29 the foreground service must declare the location type. The id 1023 is the
        // same one that stopLocationService cancels.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            startForeground(
                1023,
                buildNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(
                1023,
                buildNotification()
            )
        }
    }

    private fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(
            applicationContext,
            "location_channel"
        ).apply {
            setContentTitle(appName)
            setContentText(notificationText)
            setSmallIcon(R.mipmap.ic_launcher)
            setVibrate(longArrayOf(0L))
            setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
            addAction(
                R.drawable.ic_clear,
                getString(R.string.cancel),
                stopPendingIntent
            )
            setContentIntent(activityPendingIntent)
        }
        return builder.build()
    }

    private fun stopLocationService() {
        Log.d(
            "fatal_error",
            "stopThisService locationService: ------------------------------------------------------"
        )
        connectivityMonitor.clear()
        // Cancels every entry in jobs.map and then empties it, so a later start begins with no
        // leftover jobs.
        jobs.map.values.forEach { job -> job.cancel(null) }
        jobs.map.clear()
        stopForeground(true)
        notificationManager?.cancel(1023)
        stopSelf()
    }

    private suspend fun setupLocationTracking() {
        // coroutineScope only returns once every child finishes. launchIn(this) ties the
        // connectivity collector to this scope, so both collectors run until lifecycleScope is
        // cancelled on destroy.
        coroutineScope {
            //State (internet) tracking
            connectivityMonitor.get()?.also {
                it.stateFlow.onEach { networkState ->
                    connected = networkState.isConnected
                }.launchIn(this)
            }

            //Location tracking
            coroutineScope {
                launch {
                    locationProvider!!.regularLocationFlow(repository.state).collect {
                        // Locations that arrive while the session's network flag is false are
                        // dropped, not queued.
                        if (repository.network().value) {
                            locationFound = true
                            repository.sendData(buildTerminalData(it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one record from a location and the current service state. The phone number keeps
     * digits only, so "+7 (900) 123-45-67" becomes 79001234567. It becomes null if there are no
     * digits or the value overflows a Long. battery is null until batteryManager has been created
     * in startLocationTracking.
     */
    private fun buildTerminalData(location: Location): TerminalData {
        return TerminalData(
            time = System.currentTimeMillis(),
            phone = repository.state?.phone?.filter { it.isDigit() }?.toLongOrNull(),
            latitude = location.latitude,
            longitude = location.longitude,
            battery = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY),
            altitude = location.bearing,
            accuracy = location.accuracy,
            speed = location.speed,
            networkState = connected,
            button = if (sosActive) 1.also { sosActive = false } else null
        )
    }

    override fun onDestroy() {
        connectivityMonitor.clear()
        super.onDestroy()
    }

    companion object {

        private suspend fun sendLocation(service: TerminalService) {
            // Returns without sending if the provider is not yet created or no current location is
            // obtained.
            val data = service.locationProvider?.getCurrentLocation(100) ?: return
            service.locationFound = true
            service.repository.sendData(service.buildTerminalData(data))
        }
    }
}
