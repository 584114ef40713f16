/*
 * Options type that ClientBuilder.buildClient receives for this API; it declares no fields.
 */
package app.api.client;

public final class ApiOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    @Override
    public boolean equals(Object o) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
