/*
 * Request body asking for an approval code for a user identifier; provider_key defaults to PHONE.
 */
package ru.fennenia.skif.model

data class AskApproveCodeRequest(val userProviderId: String, val provider_key: String = "PHONE")
