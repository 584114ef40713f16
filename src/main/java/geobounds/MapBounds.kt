package geobounds

/** Built with the north-east corner first, then the south-west one. */
typealias MapBounds = geo.camera.ReportItem
