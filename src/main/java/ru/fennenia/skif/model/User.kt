/*
 * Describes a user profile as parsed from JSON by Gson, where each @SerializedName tag sets the
 * JSON key for its field. Nearly every field is nullable and defaults to null, so a missing key
 * leaves it null. needChangePassword is the exception and defaults to false. The company, role,
 * photo and account data sit in nested model types. isBlocked reads only activeCompany.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName
import ru.fennenia.skif.application.data.Server

/**
 * The var fields, from email to terminalState, can be reassigned after parsing. The val fields
 * keep the values they were built with.
 */
data class User(
    @SerializedName("_approved")
    val _approved: Boolean? = null, // true
    @SerializedName("active_company")
    val activeCompany: Company? = null,
    @SerializedName("companies")
    val companies: List<Company>? = null,
    @SerializedName("details")
    val details: String? = null, // details
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("is_approved")
    val is_approved: Boolean? = null, // true
    @SerializedName("lang")
    val lang: ComplexField? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("photos")
    val photos: List<UserPhotoData>? = null,
    @SerializedName("role")
    val role: ComplexField? = null,
    @SerializedName("timezone")
    val timezone: String? = null, // Asia/Barnaul
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("need_change_password")
    val needChangePassword: Boolean = false,
    val roles: List<ComplexField>? = null,
    var password: String? = null,
    // Настройки отображения геозон
    var showGeoZones: Boolean?= null,
    var showNotifications: Boolean?= null,
    var showUnits: Boolean?= null,
    var mapState: MapState?= null,
    var arDistance: Float?  = null,
    var server: Server? = null,
    var terminalState: TerminalState? = null,
    @SerializedName("approved_accounts")
    val approvedAccounts: List<ApprovedAccount>? = null,
    @SerializedName("properties")
    val properties: Properties? = null,
) {
    // метод который проверяет заблокирована учетная запись или нет
    fun isBlocked(): Boolean{
        // Returns true only when activeCompany and its billInfo are both non-null and
        // companyStatus equals BLOCKED. Any null along the way gives false. The second
        // activeCompany access needs no ?. because the first check already proves it is non-null.
        return activeCompany?.billInfo != null && activeCompany.billInfo?.companyStatus == BillingStatus.BLOCKED
    }

}
