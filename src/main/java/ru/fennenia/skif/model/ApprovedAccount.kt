/*
 * Holds an account identifier and its type, both nullable and null by default.
 */
package ru.fennenia.skif.model

data class ApprovedAccount (val userProviderId: String? = null, val type: String? = null)
