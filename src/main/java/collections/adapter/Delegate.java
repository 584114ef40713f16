package collections.adapter;

/**
 * A delegate that a listener (see DelegatingWrapper) is attached to. Nothing calls into it yet.
 */
public interface Delegate {

    /** Listens to a Delegate; it declares no callbacks. */
    interface Listener {
    }
}
