package ru.fennenia.skif.features.auth_feature.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import auth.AuthDependencies
import authui.AuthSideEffect
import authui.AuthUiState
import http.UrlBuilder
import http.UrlScheme
import app.mvi.StoreProvider
import org.orbitmvi.orbit.viewmodel.container
import app.data.api.RemoteDataSource
import com.github.terrakok.cicerone.Router
import ru.fennenia.skif.application.data.ContextProvider
import ru.fennenia.skif.application.data.Server
import app.billing.ServerUpdater
import app.billing.UserSettingsManager

class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    private val authUseCase: AuthDependencies,
    private val userSettingsManager: UserSettingsManager,
    private val remoteDataSource: RemoteDataSource,
    private val router: Router,
    private val contextProvider: ContextProvider,
) : ViewModel(),
    StoreProvider<AuthUiState, AuthSideEffect> {

    private val serverKey = savedStateHandle.get<String?>("server_key")
    /**
     * A missing flag means the screen was not opened from a QR code.
     */
    private val fromQrCode = savedStateHandle.get<Boolean?>("from_qr_code_key") ?: false
    private val qrCode = savedStateHandle.get<String?>("qr_code_key")

    /**
     * Passing savedStateHandle lets the UI state survive process recreation.
     */
    override val container = container<AuthUiState, AuthSideEffect>(AuthUiState(),
        savedStateHandle = savedStateHandle)

    /**
     * Saves the chosen server first, so settings already hold the server whose URL is being
     * authorized.
     */
    private suspend fun authorize(server: Server) {
        userSettingsManager.settingsStore.process(ServerUpdater(server = server))
        val url = UrlBuilder().apply {
           host = server.host
           port = server.port
           // Only port 443 selects HTTPS; every other port is reached over plain HTTP.
           scheme = if (port == 443) UrlScheme.HTTPS else UrlScheme.HTTP
           path("api_v1/")
        }.build()
        authUseCase.authRepository.authorize(url)
    }
}
