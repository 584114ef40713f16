/*
 * Empty common supertype that lets the message classes be handled as one kind.
 */
package ru.fennenia.skif.main_feature.data.web_socket

abstract class WebSocketMessage
