/*
 * Holds a company's billing details for Gson, which maps the snake_case JSON keys onto these
 * properties; every field is nullable.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

/**
 * validTo and validFrom are var, so they can be reassigned after parsing.
 */
data class BillInfo(
    @SerializedName("company_id")
    val companyId: String? = null,
    val amount: Double? = null,
    val rate: Double? = null,
    @SerializedName("company_status")
    val companyStatus: BillingStatus? = null,
    @SerializedName("valid_to")
    var validTo: String? = null,
    @SerializedName("valid_from")
    var validFrom: String? = null,
    val tariff: Tariff? = null,
    val currency: Currency? = null
    )
