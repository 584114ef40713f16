package app.terminal

import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel

class ClearDataAction(private val viewModel: TerminalMainViewModel) {
    suspend operator fun invoke() {
        // Only calls connect on the repository; nothing else is reset here.
        viewModel.repository.connect()
    }
}
