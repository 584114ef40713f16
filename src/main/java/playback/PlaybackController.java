/*
 * Contract for track playback: play, stop, reset, progress and multiplicator setters, object
 * focus, a TrackState state flow and an InfoWindowState event flow.
 */
package playback;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import map.InfoWindowState;
import map.TrackState;
import track.model.TrackData;

public interface PlaybackController {
    void play();

    void setToProgress(float progress);

    void changeMultiplicator(int value);

    void focusOnObject();

    Flow<InfoWindowState> getEvents();

    StateFlow<TrackState> getState();

    void stop();

    void reset();

    /** The track being played, read from the current state. */
    default TrackData getData() {
        // Reads the flow's current value once, so the result is a snapshot that later state
        // changes do not update.
        return getState().getValue().data;
    }
}
