package playback;

import track.model.TrackData;

import app.map.track.TrackPlayer;

/**
 * Returns a TrackPlayer, not a PlaybackController, for the given track data.
 */
public interface PlaybackControllerFactory {
    TrackPlayer createController(TrackData trackData);
}
