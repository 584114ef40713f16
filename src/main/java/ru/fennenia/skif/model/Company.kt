/*
 * A company record that Gson fills from JSON; it extends RecyclerItem, overriding its id and name,
 * and stores the billing key as billInfo.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class Company (@SerializedName("id") override var id: String,
                    @SerializedName("name") override var name: String? = null,
                    @SerializedName("timezone") var timezone: ComplexField? = null,
                    @SerializedName("billing") var billInfo: BillInfo? = null) : RecyclerItem()
