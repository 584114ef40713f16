package playback;

import track.model.TrackData;

import app.map.track.TrackPlayerImpl;

/**
 * Returns a TrackPlayerImpl, not a PlaybackController, for the given track data.
 */
public interface PlaybackControllerFactory {
    TrackPlayerImpl createController(TrackData trackData);
}
