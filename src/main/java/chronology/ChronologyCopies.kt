package chronology

import android.graphics.drawable.Drawable
import app.chronology.report.ChronologyEvent
import app.chronology.report.ChronologyReport
import app.chronology.report.ChronologySum

/** A copy of this report with the given fields replaced. */
internal fun ChronologyReport.copy(
    events: List<ChronologyEvent>? = this.events,
    sum: ChronologySum = this.sum,
): ChronologyReport = ChronologyReport(events, sum)

/** A copy of this event with its type icon replaced by [icon]. */
internal fun ChronologyEvent.copy(icon: Drawable? = typeIcon): ChronologyEvent = ChronologyEvent(
    datepoint, type, connectorType, icon, unitName, displayType, address, sumDatepoint,
    sumDistance, fillingValue, message, tripRange, marker, rawData,
)
