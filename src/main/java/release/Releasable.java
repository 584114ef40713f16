package release;

/**
 * Something that holds on to a resource (map overlays, an event scope) until it is released.
 */
public interface Releasable {

    /**
     * Releases what this object holds.
     */
    void consume();
}
