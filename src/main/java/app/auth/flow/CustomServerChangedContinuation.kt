/*
 * Orbit intent body for a changed custom server: if the shared server reference holds a server,
 * the view model authorizes with it, then the UI state's server is set from that reference.
 */
package app.auth.flow

import app.auth.state.AuthEffect
import app.auth.state.AuthUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlin.jvm.internal.Ref
import ru.fennenia.skif.application.data.Server
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel

@Suppress("DEPRECATION")
class CustomServerChangedContinuation(private val serverModel: Ref.ObjectRef<Server?>, private val model: AuthViewModel) : suspend (SimpleSyntax<AuthUiState, AuthEffect>) -> Unit {

    override suspend fun invoke(stateContainer: SimpleSyntax<AuthUiState, AuthEffect>): Unit {
        serverModel.element?.let {
            model.authorize(it)
        }
        // The reference is read again here, so state gets null when no server was set.
        stateContainer.reduce { state.copy(server = serverModel.element) }
    }
}
