/*
 * Request body carrying a confirmation code for a user identifier; provider_key defaults to PHONE.
 */
package ru.fennenia.skif.model

data class ApproveCodeRequest(val userProviderId: String, val provider_key: String = "PHONE", val code: String)
