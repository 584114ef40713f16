package ru.fennenia.skif.features.terminal_feature.presentation.support_request

/** One-off events of the support request screen (its container's side effect type). */
sealed interface TerminalSupportRequestIntents
