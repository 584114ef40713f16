package util.provider;

/**
 * Produces a value of type T on each call to get.
 */
public interface ValueSupplier<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    public abstract T get();

    /** Hilt's runtime reads the component of an application, activity or fragment under this name. */
    @Override
    default T generatedComponent() {
        return get();
    }
}
