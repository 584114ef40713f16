/*
 * Starts the terminal sender by suspending on the service repository's startSending.
 */
package app.service

import ru.fennenia.skif.features.terminal_feature.services.TerminalSenderService

// Body of TerminalSenderService.startSender.
class StartSenderJob(private val service: TerminalSenderService) {
    suspend operator fun invoke() {
        service.repository.startSending()
    }
}
