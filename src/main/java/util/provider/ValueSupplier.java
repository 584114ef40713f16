package util.provider;

/**
 * Produces a value of type T on each call to get.
 */
public interface ValueSupplier<T> {
    public abstract T get();
}
