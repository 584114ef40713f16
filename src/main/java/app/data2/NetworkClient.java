/*
 * Holds the OkHttpClient used for network calls, rejecting null at construction, and defines a
 * checked exception for network failures.
 */
package app.data2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class NetworkClient {
    public final OkHttpClient httpClient;

    public NetworkClient(OkHttpClient httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "client");
        this.httpClient = httpClient;
    }

    public static final class NetworkFailureException extends Exception {
        public NetworkFailureException() {
            // The message is fixed and no cause is attached, so callers can tell only the type and
            // this text.
            super("Network Failure");
        }
    }
}
