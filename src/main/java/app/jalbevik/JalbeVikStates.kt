package app.jalbevik

import ru.fennenia.skif.model.ComplexField

/**
 * An empty registration form for the QR key [uuid]: every field blank except the key code, which
 * the form keeps for the request.
 */
fun JalbeVikState(uuid: String): JalbeVikState =
    JalbeVikState(null, null, null, null, null, null, null, null, uuid)

/** The form with the given fields replaced; the others keep their values. */
fun JalbeVikState.copy(
    email: String? = this.email,
    password: String? = this.password,
    phone: String? = this.phone,
    unitType: ComplexField? = this.unitType,
    unitName: String? = this.unitName,
    companyName: String? = this.companyName,
    userName: String? = this.userName,
    timezone: ComplexField? = this.timezone,
    code: String = this.code,
): JalbeVikState = JalbeVikState(email, password, phone, unitType, unitName, companyName, userName, timezone, code)
