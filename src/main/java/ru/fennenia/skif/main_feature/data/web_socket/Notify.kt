/*
 * Wraps one optional NotifyMessage and, unlike its siblings, is not a WebSocketMessage.
 */
package ru.fennenia.skif.main_feature.data.web_socket

data class Notify(
    var notify: NotifyMessage?
)
