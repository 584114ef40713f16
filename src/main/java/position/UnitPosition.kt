package position

/** What the map focuses on for the unit's chronology: the day's track bounds and the marker position. */
typealias UnitPosition = tablefocus.TableFocus
