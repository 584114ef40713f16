package app.model.pair;

import hk.e0_2;
import hk.z_2;

/**
 * An immutable pair; neither field is null-checked, so either may be null.
 */
public final class ConnectionPair {
    public final z_2 first;
    public final e0_2 second;

    public ConnectionPair(z_2 first, e0_2 second) {
        this.first = first;
        this.second = second;
    }
}
