/*
 * Tells whether the company is active or blocked, and whether payment is possible.
 */
package ru.fennenia.skif.main_feature.data.repository

sealed class CompanyState {
    object Active : CompanyState()

    data class Blocked(
        val companyName: String,
        val canPay: Boolean,
    ) : CompanyState()
}
