/*
 * Contract with a single no-argument refresh call that implementers define.
 */
package app.dashboard;

public interface Refreshable {
    public abstract void refresh();
}
