/*
 * Records one timestamped sample from a terminal: position, battery, heading, accuracy, speed,
 * online and alert state.
 */
package ru.fennenia.skif.model

/**
 * Only timestamp is required; every other field, including sent and sendingFailedCount, defaults
 * to null.
 */
data class TerminalData(
    val timestamp: Long,
    val imei: Long? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val battery: Int? = null,
    val heading: Float? = null,
    val accuracy: Float? = null,
    val speed: Float? = null,
    val isOnline: Boolean? = null,
    val alert: Int? = null,
    val sent: Long? = null,
    val sendingFailedCount: Int? = null,
)
