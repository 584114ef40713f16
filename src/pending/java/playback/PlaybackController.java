package playback;

import flow.Flow2;
import flow.UpdateUnitsCallable;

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

    Flow2<InfoWindowState> getEvents();

    UpdateUnitsCallable<TrackState> getState();

    void stop();

    void reset();
}
