package app.profile2

import androidx.lifecycle.LiveData
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel
import ru.fennenia.skif.model.User

/*
 * ProfileViewModel's members under the names the profile screen uses for them.
 */

/**
 * The router the profile screen opens its screens with (company, account, commands): the main
 * shell's, as the profile itself is opened inside the shell, so back returns to the profile.
 * Logout leaves the shell through [ProfileViewModel.rootRouter].
 */
val ProfileViewModel.router: Router get() = scope

/** Whether the active company is blocked. */
val ProfileViewModel.isBlocked: StateFlow<Boolean> get() = blockedState

/** True while an update, invite or logout request runs; guards against starting a second one. */
var ProfileViewModel.isRequestRunning: Boolean
    get() = loading
    set(value) {
        loading = value
    }

/** The signed-in user as loaded for the profile. */
val ProfileViewModel.state: LiveData<User> get() = userDataExposed

/**
 * The invite as a block for viewModelScope.launch: [messageForInvitedUser] is the role key picked
 * for the invited user (MapActionListener.onValuesChanged's second value), and [onResult] gets
 * true on success and false on failure.
 */
fun InviteCoroutine(
    viewModel: ProfileViewModel,
    email: String,
    messageForInvitedUser: String?,
    onResult: (Boolean) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    InviteCoroutine(viewModel, email, messageForInvitedUser.orEmpty(), onResult)
}
