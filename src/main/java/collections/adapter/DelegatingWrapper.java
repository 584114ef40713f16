/*
 * Holds the Delegate it is given and acts as a Delegate.Listener.
 */
package collections.adapter;

public final class DelegatingWrapper implements Delegate.Listener {
    public final Delegate delegate;

    public DelegatingWrapper(Delegate delegate) {
        this.delegate = delegate;
    }

}
