package map.trackreport

import app.chronology.report.TableMarker
import app.chronology.report.TableTrack
import app.map.overlay.OverlayManager
import builder.MarkerBuilder
import mapdraw.recordLine
import mapdraw.recordMarker
import polyline.OverlayBuilder
import track.model.Track
import track.model.TrackData

/** Records a line for the current draw pass of the manager. */
internal fun OverlayManager.line(block: OverlayBuilder.() -> Unit) = recordLine(block)

/** Records a marker for the current draw pass of the manager. */
internal fun OverlayManager.marker(block: MarkerBuilder.() -> Unit) = recordMarker(block)

/** A copy of the table track with the given parts replaced. */
internal fun TableTrack.copy(
    highlight: Track? = this.highlight,
    marker: TableMarker? = this.marker,
    tracks: List<TrackData>? = this.tracks
): TableTrack = TableTrack(highlight, marker, tracks)
