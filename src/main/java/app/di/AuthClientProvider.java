/*
 * Zero-argument Kotlin function that builds an OkHttpClient whose interceptor list holds the
 * interceptor read from the Application's appComponent field. Each invoke creates a fresh builder
 * and client, so callers wanting one shared client must keep the result.
 */
package app.di;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import ru.fennenia.skif.application.Application;

import app.auth.AuthInterceptor;

/**
 * Builds a new OkHttpClient with the application's auth interceptor each time it is invoked.
 */
public final class AuthClientProvider extends Lambda implements Function0 {
    public final Application application;

    @Override
    public final Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Application application = this.application;
        AuthInterceptor authInterceptor = application.appComponent;
        // A null field means the interceptor is not yet set on the Application; the Kotlin helper
        // then throws UninitializedPropertyAccessException naming authInterceptor, so invoke must
        // follow that setup.
        if (authInterceptor != null) {
            builder.interceptors().add(authInterceptor);
            return new OkHttpClient(builder);
        }
        Intrinsics.throwUninitializedPropertyAccessException("authInterceptor");
        throw null;
    }

    public AuthClientProvider(Application application) {
        super(0);
        this.application = application;
    }
}
