/*
 * Watches the repository's pending-data flow and stops the service whenever the flow reports that
 * nothing is left to send; while data remains it only logs.
 */
package app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import logcat.LogPriority
import logcat.logcat
import ru.fennenia.skif.features.terminal_feature.services.TerminalSenderService

// Body of TerminalSenderService.stopSender: stops the service once no data is left to send.
class StopSenderJob(private val service: TerminalSenderService) {
    suspend operator fun invoke(scope2: CoroutineScope) {
        // collectLatest drops work for an older value once a newer one arrives, and this call
        // suspends until the flow ends.
        service.repository.hasPendingData().collectLatest { hasData ->
            if (!hasData) {
                scope2.logcat(LogPriority.DEBUG) { "stop sender" }
                service.stopSelf()
            } else {
                scope2.logcat(LogPriority.DEBUG) { "sender receive stop command but still has some data to send" }
            }
        }
    }
}
