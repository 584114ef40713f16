package app.dashboard.model.rows

import app.dashboard.model.FinanceUnit

/** One unit row of the finance report. */
fun FinanceUnit(
    unitName: String,
    companyName: String,
    terminalType: String? = null,
    imei: String? = null,
    phone1: String? = null,
    phone2: String? = null,
): FinanceUnit = FinanceUnit(unitName, companyName, terminalType, imei, phone1, phone2)
