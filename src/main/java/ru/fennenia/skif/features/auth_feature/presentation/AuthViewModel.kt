package ru.fennenia.skif.features.auth_feature.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import auth.AuthDependencies
import app.auth.flow.CustomServerChangedContinuation
import app.auth.flow.EmailChangedContinuation
import app.auth.flow.ForgotPassContinuation
import app.auth.flow.LoginContinuation
import app.auth.flow.passwordChanged
import app.auth.flow.recoverPassword
import app.auth.flow.serverPicked
import app.auth.flow.submitEmail
import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import io.ktor.http.URLBuilder
import android.util.Patterns
import java.net.URL
import io.ktor.http.URLProtocol
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container
import app.data.api.RemoteDataSource
import com.github.terrakok.cicerone.Router
import ru.fennenia.skif.application.data.ContextProvider
import ru.fennenia.skif.application.data.Server
import app.billing.ServerUpdater
import app.billing.UserSettingsManager

class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    val authUseCase: AuthDependencies,
    val userSettingsManager: UserSettingsManager,
    val remoteDataSource: RemoteDataSource,
    val router: Router,
    val contextProvider: ContextProvider,
) : ViewModel(),
    ContainerHost<AuthUiState, AuthEffect> {

    val serverKey = savedStateHandle.get<String?>("server_key")
    /**
     * A missing flag means the screen was not opened from a QR code.
     */
    val fromQrCode = savedStateHandle.get<Boolean?>("from_qr_code_key") ?: false
    val qrCode = savedStateHandle.get<String?>("qr_code_key")

    /**
     * Passing savedStateHandle lets the UI state survive process recreation.
     */
    override val container = container<AuthUiState, AuthEffect>(AuthUiState(),
        savedStateHandle = savedStateHandle)

    /**
     * Saves the chosen server first, so settings already hold the server whose URL is being
     * authorized.
     */
    suspend fun authorize(server: Server) {
        userSettingsManager.settingsStore.updateData(ServerUpdater(server = server))
        val url = URLBuilder().apply {
           host = server.host
           port = server.port
           // Only port 443 selects HTTPS; every other port is reached over plain HTTP.
           protocol = if (port == 443) URLProtocol.HTTPS else URLProtocol.HTTP
           path("api_v1/")
        }.build()
        authUseCase.authRepository.submitForm(url.toString())
    }

    /** The email field as last typed; the screen's text watchers report it through [inputChanged]. */
    private var emailInput: String = ""

    /**
     * Main button. In the "forgot password" form it sends the recovery email for the typed email.
     * Without a chosen server it submits the email and opens the server list; with one (or a
     * custom one) it logs in with the submitted email and the typed password. Ignored while a
     * request is running.
     */
    fun restore() = intent {
        if (state.isLoading) return@intent
        when {
            state.isRecovery -> recoverPassword(this@AuthViewModel, emailInput)
            state.currentServer == null && !state.isCustomServer -> submitEmail(this@AuthViewModel, emailInput)
            else -> LoginContinuation(this@AuthViewModel, state.email ?: emailInput, state.password.orEmpty())(this)
        }
    }

    /** Server row: opens the server list again, so another server can be picked for the login. */
    fun login() = intent {
        if (state.isLoading) return@intent
        submitEmail(this@AuthViewModel, state.email ?: emailInput)
    }

    /** Shows the "forgot password" form. */
    fun recovery() = intent {
        if (!state.isRecovery) ForgotPassContinuation()(this)
    }

    /** Leaves the "forgot password" form for the login form. */
    fun cancelRecovery() = intent {
        if (state.isRecovery) ForgotPassContinuation()(this)
    }

    /**
     * The email or password field changed. A new email after a failed attempt starts over (see
     * [EmailChangedContinuation]); the password is kept in the state for the login. The custom
     * server field is reported separately through [inputUrlChanged].
     */
    fun inputChanged(emailText: CharSequence?, passwordText: CharSequence?, customServerText: String) {
        val email = emailText?.toString().orEmpty()
        emailInput = email
        intent {
            EmailChangedContinuation(email)(this)
            passwordChanged(passwordText?.toString().orEmpty())
        }
    }

    /**
     * The custom server address changed: "host", "host:port" or a full URL. Text that is not a
     * web address leaves the state without a server.
     */
    fun inputUrlChanged(customServerText: String) {
        val server = Ref.ObjectRef<Server?>()
        server.element = customServerOf(customServerText)
        intent { CustomServerChangedContinuation(server, this@AuthViewModel)(this) }
    }

    /** A row of the server list was picked; null is the "other server" row. */
    fun onServerPicked(server: Server?) = intent { serverPicked(server, this@AuthViewModel) }

    /**
     * Only text that is a web address gives a server. Without a scheme the address is read as
     * https, and without a port the scheme's own (443 or 80) is used; the host is also the server's name.
     */
    private fun customServerOf(text: String): Server? {
        if (!Patterns.WEB_URL.matcher(text).matches()) return null
        val url = runCatching {
            URL(if (text.startsWith("http://") || text.startsWith("https://")) text else "https://$text")
        }.getOrNull() ?: return null
        return Server(url.host, url.host, if (url.port == -1) url.defaultPort else url.port, false)
    }
}
