/*
 * Wraps several LastPoint entries as one WebSocketMessage, and the list may be null.
 */
package ru.fennenia.skif.main_feature.data.web_socket

data class LastPoints(
    var list: List<LastPoint>? = null
): WebSocketMessage()
