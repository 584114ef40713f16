package app.api.client;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client from ApiOptions.
 */
public final class ClientBuilder extends ta.a_2.a_3<nb.a_2, ApiOptions> {
    @Override
    public ta.a_2.e a(
        Context context,
        Looper looper,
        va.d_2 clientSettings,
        ta.a_2.c_2 o,
        ta.d_2.a_2 connectionCallbacks,
        ta.d_2.b_2 connectionFailedListener
    ) {
        // Any other options type fails this cast with ClassCastException.
        var options = (ApiOptions) o;

        throw null;
    }
}
