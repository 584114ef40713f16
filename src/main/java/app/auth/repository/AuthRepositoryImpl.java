/*
 * Implements RequestSource by handing each call to one of two collaborators held from
 * construction. fetchSession and confirmCode send recovery and login requests through the remote
 * data source's api. submitForm stores a base URL in preferences. Each method is a suspend-style
 * call that takes a Continuation and may return the suspension marker instead of a value.
 */
package app.auth.repository;

import app.data.api.RemoteDataSource;

import app.data.result.Result;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferencesManager;

import app.remote.RequestSource;

import ru.fennenia.skif.model.LoginRequest;
import ru.fennenia.skif.model.RecoveryRequest;

import app.billing.UserSettingsManager;

public final class AuthRepositoryImpl implements RequestSource {
    public final RemoteDataSource authRemoteDataSource;
    public final PreferencesManager prefsManager;

    public AuthRepositoryImpl(PreferencesManager preferencesManager, RemoteDataSource authRemoteDataSource, UserSettingsManager userSettingsManager) {
        Intrinsics.checkNotNullParameter(preferencesManager, "prefsManager");
        Intrinsics.checkNotNullParameter(authRemoteDataSource, "authRemoteDataSource");
        Intrinsics.checkNotNullParameter(userSettingsManager, "userSettingsManager");
        this.prefsManager = preferencesManager;
        this.authRemoteDataSource = authRemoteDataSource;
    }

    @Override
    public final Object fetchSession(String login, Continuation<? super Result<Unit>> continuation) {
        // The api call's return value is passed straight back; if it is the suspension marker, the
        // caller is resumed later with the Result.
        return this.authRemoteDataSource.api.recovery(new RecoveryRequest(login, "EMAIL"), continuation);
    }

    @Override
    public final Object submitForm(String baseUrl, Continuation<? super Unit> continuation) {
        Object saveBaseUrl = this.prefsManager.saveBaseUrl(baseUrl, continuation);
        // When saving suspends, the marker must be returned so the caller suspends too; any other
        // value means saving finished, and Unit is the result.
        return saveBaseUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? saveBaseUrl : Unit.INSTANCE;
    }

    @Override
    public final Object confirmCode(String login, String code, Continuation<? super Result<Unit>> continuation) {
        // The entered code goes out with the same login and "EMAIL" type that fetchSession sends
        // for recovery.
        return this.authRemoteDataSource.api.login(new LoginRequest(login, "EMAIL", code), continuation);
    }
}
