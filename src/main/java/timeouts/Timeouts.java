package timeouts;

/**
 * Read, connect and write timeout of the app's API client, in seconds.
 */
public final class Timeouts {
    public static final long SECONDS = 30L;

    private Timeouts() {
    }
}
