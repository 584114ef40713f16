/*
 * Holds an OkHttp Request together with a Response as an immutable pair of fields.
 */
package app.model.pair;

import okhttp3.Response;
import okhttp3.Request;

public final class ConnectionPair {
    public final Request first;
    public final Response second;

    public ConnectionPair(Request first, Response second) {
        this.first = first;
        this.second = second;
    }
}
