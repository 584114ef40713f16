/*
 * Wraps the non-null list of billing transactions from one response.
 */
package ru.fennenia.skif.model

data class GetTransactionsResponse(
    val transactions: List<BillingTransaction>,
)
