package app.map.state

/** The map screen state (see [app.map5.MapDataState]). */
typealias MapState = app.map5.MapDataState
