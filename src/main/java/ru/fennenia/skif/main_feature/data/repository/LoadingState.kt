/*
 * Loading with progress, finished, or an error carrying an optional message, cause and a code that
 * defaults to 0.
 */
package ru.fennenia.skif.main_feature.data.repository

sealed class LoadingState {
    data class Loading(
        val progress: Int = 0
    ) : LoadingState()

    object Finished : LoadingState()

    data class Error(
        val message: String?,
        val th: Throwable?,
        val code: Int = 0,
    ) : LoadingState()
}
