/*
 * Carries a batch of NotificationFromServer items as one WebSocketMessage.
 */
package ru.fennenia.skif.main_feature.data.web_socket

import ru.fennenia.skif.model.NotificationFromServer

data class NotificationMessage(
    val notifications: List<NotificationFromServer>
): WebSocketMessage()
