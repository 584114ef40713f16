/*
 * Picks the first screen to open: setupStartScreen launches in viewModelScope, takes the current
 * user from userSettingsManager.userFlow, and navigates forward to the main fragment when the
 * stored password is non-blank and differs from the demo_password resource, otherwise to the QR
 * scanner.
 */
package ru.fennenia.skif.application.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import main.MainFragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.prefs.PreferencesManager
import app.data.api.RemoteDataSource
import com.github.terrakok.cicerone.Router
import ru.fennenia.skif.application.data.ContextProvider
import app.navigation.QrScannerFragmentFactory
import app.billing.UserSettingsManager

class AppActivityViewModel(
    private val router: Router,
    private val userSettingsManager: UserSettingsManager,
    remoteDataSource: RemoteDataSource,
    preferencesManager: PreferencesManager,
    private val contextProvider: ContextProvider
) : ViewModel() {

    val startScreenState = Channel<Any>(Channel.CONFLATED).receiveAsFlow()

    private suspend fun hasValidPassword(): Boolean {
        // Only the first emitted user is read, so later changes to the user do not re-run the
        // check.
        val user = userSettingsManager.userFlow.first()
        val password = user.password

        if (password.isNullOrBlank()) {
            return false
        }

        val context = contextProvider.context
        val demoPassword = context.getString(com.mplus.skif_ktz.R.string.demo_password)

        // A stored password equal to the demo password yields false, so a demo login goes to the
        // QR scanner just like an empty one.
        return password != demoPassword
    }

    private suspend fun getStartDestination(): FragmentScreen {
        return if (hasValidPassword()) {
            // Непустой пароль, отличный от демо-пароля
            FragmentScreen(null, true, MainFragmentFactory(10))
        } else {
            // Пустой пароль или демо-пароль
            FragmentScreen(null, true, QrScannerFragmentFactory(null, null, false))
        }
    }

    fun setupStartScreen() {
        viewModelScope.launch {
            router.navigateTo(getStartDestination())
        }
    }
}
