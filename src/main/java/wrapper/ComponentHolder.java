/*
 * Holds one DataSource, set once in the constructor and exposed as a final field.
 */
package wrapper;

import data.source.DataSource;

public final class ComponentHolder {
    public final DataSource delegate;

    public ComponentHolder(DataSource delegate) {
        this.delegate = delegate;
    }
}
