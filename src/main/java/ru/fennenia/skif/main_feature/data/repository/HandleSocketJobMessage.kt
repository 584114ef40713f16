/*
 * Forwards each socket message from the job flow, unchanged, to the repository's
 * handleSocketMessage.
 */
package ru.fennenia.skif.main_feature.data.repository

import ru.fennenia.skif.main_feature.data.web_socket.WebSocketMessage

internal suspend fun MainRepositoryImpl.handleSocketJobMessage(message: WebSocketMessage) {
    handleSocketMessage(message)
}
