package app.lastpoint

import org.joda.time.DateTime

/** A reports row of the last-point sheet that expands into its column values. */
typealias ExtraItem = LastPointExtraHeaderItem

/** A section title row of the last-point sheet. */
typealias HeaderItem = LastPointSectionHeaderItem

/** One "name: value" cell of the last-point sheet. */
typealias ValueItem = LastPointCellItem

/**
 * The main row of the last-point sheet: unit model, time of the point and driver, with the
 * loading flag of the track button; [onHeightMeasure] receives the measured row height.
 */
fun MainInfoItem(
    model: String,
    dateTime: DateTime?,
    driverName: String?,
    isLoading: Boolean,
    onHeightMeasure: (Int) -> Unit,
): LastPointHeaderItem = LastPointHeaderItem(model, dateTime, driverName, isLoading, onHeightMeasure)
