package playback;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import map.InfoWindowState;
import map.TrackState;

/**
 * getEvents and getState expose playback output; the other methods drive it.
 */
public interface PlaybackController {
    void start();

    void setVolume(float val);

    void setPosition(int position);

    void pause();

    Flow<InfoWindowState> getEvents();

    StateFlow<TrackState> getState();

    void stop();

    void reset();
}
