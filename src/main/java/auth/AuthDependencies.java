/*
 * Holds the request source used for authentication. The constructor rejects a null source, so the
 * final field is always set.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

import app.remote.RequestSource;

import ru.fennenia.skif.main_feature.data.repository.ServersRepository;

public final class AuthDependencies {
    public final RequestSource authRepository;

    public AuthDependencies(RequestSource requestSource, ServersRepository serversRepository) {
        Intrinsics.checkNotNullParameter(requestSource, "authRepository");
        this.authRepository = requestSource;
    }
}
