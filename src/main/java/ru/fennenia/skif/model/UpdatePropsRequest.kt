/*
 * Wraps a single Properties object as the payload of a property update.
 */
package ru.fennenia.skif.model

data class UpdatePropsRequest (
    val properties: Properties
)
