/*
 * Holds one billing record parsed by Gson, with the JSON's snake_case keys mapped to camelCase
 * properties through SerializedName.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

/**
 * Amount is a Double, while amountBefore and amountAfter are Long; the fields that default to null
 * may be absent.
 */
data class BillingTransaction (
    val id: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("user_id")
    val userId: String? = null,
    val amount: Double,
    @SerializedName("amount_before")
    val amountBefore: Long? = null,
    @SerializedName("amount_after")
    val amountAfter: Long? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("payment_type")
    val paymentType: String? = null,
    val currency: Currency? = null)
