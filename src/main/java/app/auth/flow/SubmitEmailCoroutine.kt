/*
 * Turns a string-array resource into Server entries, stores the submitted email in state, and
 * emits an effect carrying the email and the servers, with loading switched on in between.
 */
package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import com.mplus.skif_ktz.R
import ru.fennenia.skif.application.data.Server
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel

suspend fun SimpleSyntax<AuthUiState, AuthEffect>.submitEmail(
    viewModel: AuthViewModel,
    email: String
) {
    reduce { state.copy(isLoading = true) }
    val context = viewModel.contextProvider.context
    val serversArray = context.resources.getTextArray(R.array.servers)
    val servers = serversArray.map {
        // Each entry is parsed as a URL, so an entry with host h and port p yields Server(h, h, p,
        // false).
        val url = io.ktor.http.URLBuilder(it.toString()).build()
        val host = url.host
        Server(host, host, url.port, false)
    }
    reduce {
        val uiState2 = state
        val newState2 = uiState2.copy(
            email = email,
            isLoading = false,
            errorMessage = if (servers.isEmpty()) "empty servers" else null
        )
        newState2
    }
    postSideEffect(AuthEffect.EmailSubmitted(email, servers))
}
