/*
 * Builder that Google Play services calls to make the ApiClient for this API. It is given the
 * context, looper, client settings, ApiOptions and both connection listeners, and it keeps no
 * state of its own between calls.
 */
package app.api.client;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder<ApiClient, ApiOptions> {
    @Override
    public ApiClient buildClient(
        Context context,
        Looper looper,
        com.google.android.gms.common.internal.ClientSettings clientSettings,
        ApiOptions o,
        com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
        com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener
    ) {
        var options = (ApiOptions) o;

        throw null;
    }
}
