package ru.fennenia.skif.model

/**
 * Whether this phone is registered as a terminal on the server. The constant names match
 * app.proto.Availability: the settings store converts between the two by name.
 */
enum class PhoneState {
    NOT_AVAILABLE,
    AVAILABLE,
    BLOCKED
}
