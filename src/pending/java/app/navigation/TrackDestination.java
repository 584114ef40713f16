package app.navigation;

import x.s1_2;

public final class TrackDestination extends j8.f_2 {
    /**
     * This is stateless, so a single INSTANCE serves every navigation here.
     */
    public static final TrackDestination INSTANCE = new TrackDestination();

    public TrackDestination() {
        super("track", new s1_2(26));
    }
}
