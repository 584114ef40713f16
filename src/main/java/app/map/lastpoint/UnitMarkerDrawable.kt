package app.map.lastpoint

import app.map.overlay.MapScope

/** The producer of a unit's map marker drawable (see UnitMarkerDrawableFactory). */
internal fun UnitMarkerDrawable(unit: LastPointState, ms: MapScope): UnitMarkerDrawableFactory =
    UnitMarkerDrawableFactory(unit, ms)
