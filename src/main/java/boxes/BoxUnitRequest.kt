package boxes

import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.IdHolder

/**
 * Body of `boxes/create_unit`: registers the tracker box with the scanned [code] as a unit. With
 * [newCompany] false the unit joins the existing [company]; with it true the server creates the
 * company [companyName] and its user from the contact fields ([email] with [contactType] "EMAIL",
 * [userName], [phone], [password], [timezone]) first. Absent values are left out of the JSON.
 */
data class BoxUnitRequest(
    val newCompany: Boolean,
    val code: String,
    val company: IdHolder? = null,
    val email: String? = null,
    val contactType: String? = null,
    val userName: String? = null,
    val phone: String? = null,
    val password: String? = null,
    val timezone: ComplexField? = null,
    val unitName: String? = null,
    val unitType: ComplexField? = null,
    val companyName: String? = null,
)
