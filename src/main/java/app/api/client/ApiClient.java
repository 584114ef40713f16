package app.api.client;

/**
 * Client interface for this API; it declares nothing beyond com.google.android.gms.common.api.Api.Client.
 */
public interface ApiClient extends com.google.android.gms.common.api.Api.Client {
}
