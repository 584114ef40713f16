package app.utils

import util.date.DateFormats
import java.util.Date

/** This date as text in [pattern] (a java.text.SimpleDateFormat pattern) in the default time zone. */
fun Date.dateToString(pattern: String): String = DateFormats.formatDate(this, pattern)
