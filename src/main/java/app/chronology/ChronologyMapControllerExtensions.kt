package app.chronology

import app.map3.MapController

/** Re-applies the traffic layer setting that the chronology screen read when it was opened. */
fun MapController.update(showTraffic: Boolean) = showTraffic(showTraffic)
