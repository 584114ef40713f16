package app.api.client;

/**
 * Client interface for this API; it declares nothing beyond ta.a_2.e.
 */
public interface ApiClient extends ta.a_2.e {
}
