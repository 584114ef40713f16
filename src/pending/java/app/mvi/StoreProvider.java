/*
 * Gives access to a Store with the same state and side effect types through a single getter.
 */
package app.mvi;

public interface StoreProvider<STATE, SIDE_EFFECT> {

    Store<STATE, SIDE_EFFECT> getStore();

}
