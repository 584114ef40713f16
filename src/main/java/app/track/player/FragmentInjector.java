package app.track.player;

/**
 * Implemented by the fragment component; the TrackPlayerFragment base calls it at most once per fragment
 * instance.
 */
public interface FragmentInjector {
    void injectTrackPlayerFragment(TrackPlayerFragment trackPlayerFragment);
}
