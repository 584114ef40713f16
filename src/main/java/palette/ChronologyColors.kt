package palette

import android.content.Context
import androidx.core.content.ContextCompat
import app.chronology.report.ChronologyEvent
import app.chronology.report.EventType
import com.mplus.skif_ktz.R

/** The colour a chronology row of this event is marked with, chosen by the event kind. */
fun ChronologyEvent.color(context: Context): Int = ContextCompat.getColor(
    context,
    when (type) {
        EventType.Trips -> R.color.chronology_trips
        EventType.Stays -> R.color.chronology_stays
        EventType.Stops -> R.color.chronology_stops
        EventType.Fillings -> R.color.chronology_fillings
        EventType.Thefts -> R.color.chronology_thefts
        EventType.ConnectionLost -> R.color.chronology_connection_lost
        else -> R.color.chronology_other
    }
)
