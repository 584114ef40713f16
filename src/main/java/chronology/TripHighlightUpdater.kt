package chronology

import app.chronology.report.TableTrack

/**
 * A change of the track table shown on the map (for example the trips highlighted by a filter):
 * given the current table, returns the table to show.
 */
interface TripHighlightUpdater : (TableTrack) -> TableTrack
