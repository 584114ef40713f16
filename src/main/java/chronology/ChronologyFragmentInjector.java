/*
 * Injection hook the fragment base calls once when it attaches.
 */
package chronology;

public interface ChronologyFragmentInjector {
    void inject();
}
