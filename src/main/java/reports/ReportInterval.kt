package reports

import org.joda.time.Interval
import org.joda.time.chrono.ISOChronology

/**
 * The period one dashboard page reports on. It travels through fragment arguments as the ISO text
 * of [Interval.toString] ("start/end"); parsing brings it back in the default time zone, so equal
 * periods give equal keys whichever offset the text carried.
 */
data class ReportInterval(val interval: Interval) {

    /** Parses [text] as written by [toString]; throws IllegalArgumentException for other text. */
    constructor(text: String) : this(Interval.parse(text).withChronology(ISOChronology.getInstance()))

    override fun toString(): String = interval.toString()
}
