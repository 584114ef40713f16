package mapper

import android.content.Context

/**
 * Keeps the application context the report mapping needs for table row markers.
 */
class ReportMapper(val context: Context)
