package rowdetails

import app.chronology.report.Cell2

/** The value as the row details show it (see [Cell2.toDisplayString]). */
internal fun Cell2.displayValue(): Any = toDisplayString()
