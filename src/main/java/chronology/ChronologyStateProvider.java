/*
 * Supplier that returns the chronology store on each get call.
 */
package chronology;

public interface ChronologyStateProvider {
    ChronologyStore get();
}
