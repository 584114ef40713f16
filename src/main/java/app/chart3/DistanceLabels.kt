@file:JvmName("DistanceLabels")

package app.chart3

import android.content.Context
import com.mplus.skif_ktz.R
import util.date.DateFormats

/** A distance in kilometres as shown on the dashboard charts, e.g. "1 234,5 km". */
fun formatDistance(value: Float, context: Context): String =
    context.getString(R.string.dashboard_distance_km, DateFormats.numberFormat.format(value))
