package qm

import geo.camera.ReportItem

/**
 * A fragment hosting the map under a details sheet; child screens reach the map's overlay through
 * it. The controller is null while the host has no map.
 */
interface MapOverlayHost {
    fun getController(): MapOverlayController?
}

/** Shows and removes the shapes (given by their bounds) that a details screen puts over the map. */
interface MapOverlayController {
    fun add(item: ReportItem)
    fun remove(item: ReportItem)
}
