package ru.fennenia.skif.features.terminal_feature.presentation.settings

/** One-off events of the terminal settings screen (its container's side effect type). */
sealed interface TerminalSettingsIntents
