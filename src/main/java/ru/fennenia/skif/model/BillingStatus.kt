/*
 * Company billing states, read by BillInfo from the company_status key.
 */
package ru.fennenia.skif.model

enum class BillingStatus {
    ACTIVE,
    BLOCKED,
    TRIAL
}
