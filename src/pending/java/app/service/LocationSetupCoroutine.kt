package app.service

import android.util.Log
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logcat.logcat
import ru.fennenia.skif.features.terminal_feature.services.TerminalService
import ru.fennenia.skif.model.TerminalData

/**
 * Настраивает подписку на локацию:
 * 1. Подписывается на изменения состояния сети и сохраняет его в [service] поле connected.
 * 2. Подписывается на состояние терминала из репозитория и при каждом новом состоянии перезапускает сбор локации.
 * 3. Запускает корутину, которая запрашивает текущую геопозицию через интервал из состояния терминала
 * (по умолчанию 15 сек), и, если задано минимальное смещение, корутину, которая отправляет данные
 * с локацией после смещения на это значение.
 * @see TerminalService.connected
 * @see TerminalService.mRepository
 * @see TerminalService.buildTerminalData
 */
suspend fun CoroutineScope.setupLocationService(
    service: TerminalService
) {
    //add network listener
    val networkStateJob = launch {
        service.connectivityMonitor.get()?.networkStateFlow?.collectLatest {
            logcat { "ConnectivityMonitor $it" }
            // A null network state counts as disconnected.
            service.connected = it == true
        }
    }
    service.jobs.putJob(service.networkStateKey, networkStateJob)

    try {
        service.mRepository.history().collectLatest {
            // minTimeInterval is in seconds, so 10 becomes 10000 ms. A null state or null interval
            // gives the 15000 ms default.
            val dataInterval = it?.minTimeInterval?.times(1000)?.toLong() ?: 15000L
            val mLocationRequest = LocationRequest.d().apply {
                f(LocationRequest.PRIORITY_HIGH_ACCURACY)
                e(dataInterval)
                LocationRequest.h(dataInterval)
                r = true
                g = dataInterval
            }
            val mLocationRequestHighAccuracy = LocationRequest.d().apply {
                f(LocationRequest.PRIORITY_HIGH_ACCURACY)
                e(3000)
                LocationRequest.h(3000)
                r = true
                g = 3000
                g(it?.minDistance ?: 0.0F)
            }

            logcat { "locationww ${mLocationRequest}  $mLocationRequestHighAccuracy $it" }

            // The jobs below are launched in the outer scope, not the collectLatest block, so a
            // new state does not cancel them. The old entries are replaced here first.
            service.jobs.removeJob(service.dataCollectingKey)
            service.jobs.removeJob(service.displacementDataCollectingKey)

            val locationJob = launch {
                if (service.locationFound) {
                    //Небольшая пауза перед первым запросом, если локация уже пришла по смещению
                    delay(3000)
                }

                //Запускаем запрос местоположения
                TerminalService.sendLocation(service)
                // The loop only ends when its job is cancelled, which can happen at delay.
                while (true) {
                    //Запускаем запрос местоположения и отложенное выполнение
                    delay(dataInterval)
                    TerminalService.sendLocation(service)
                }
            }
            service.jobs.putJob(service.dataCollectingKey, locationJob)

            // Null minDistance counts as 0. In that case no displacement job is started, and any
            // earlier one was already removed above.
            if ((it?.minDistance ?: 0.0f) > 0.0f) {
                val minDisplacementJob = launch {
                    delay(2000)
                    //подписка на смещение
                    service.locationProvider?.requestLocationUpdates(mLocationRequestHighAccuracy, -1)
                        ?.collectLatest { location ->
                            logcat { "locationww displacement $location" }
                            // This flag makes the next restart of the interval loop wait 3 seconds
                            // before its first send.
                            service.locationFound = true
                            val data: TerminalData = service.buildTerminalData(location)
                            service.mRepository.sendData(data)
                        }
                }
                service.jobs.putJob(service.displacementDataCollectingKey, minDisplacementJob)
            }
        }
    } catch (ex: Exception) {
        // CancellationException is also an Exception, so cancelling collection is logged here
        // rather than rethrown.
        Log.w("fatal_error", "Location updates cancelled $ex")
    }
}
