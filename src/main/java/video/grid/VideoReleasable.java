/*
 * A single no-argument release operation with no result.
 */
package video.grid;

public interface VideoReleasable {
    void release();
}
