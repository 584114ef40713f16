/*
 * Read-only access to a component's current state, of any type STATE.
 */
package container;

public interface StateHolder<STATE> {
    STATE getState();
}
