/*
 * Holds the subject and body text of one support message, both required and non-null.
 */
package ru.fennenia.skif.model

data class SupportRequest(
    val subject: String,
    val body: String
)
