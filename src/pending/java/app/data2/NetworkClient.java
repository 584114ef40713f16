package app.data2;

import runtime.Intrinsics;

import http.HttpClient;

/**
 * Wraps the HTTP client; a null client is rejected at construction.
 */
public final class NetworkClient {
    public final HttpClient httpClient;

    public NetworkClient(HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "client");
        this.httpClient = httpClient;
    }

    public static final class NetworkFailureException extends Exception {
        public NetworkFailureException() {
            super("Network Failure");
        }
    }
}
