package app.profile2

import navigation.NavigationCommand
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel
import app.navigation.QrScannerFragmentFactory

suspend fun LogoutCoroutine(model: ProfileViewModel) {
    model.useCase.repository.logout()
    model.loading = false
    // Navigation runs only after logout returns, and after loading is cleared.
    model.navigation.emit(NavigationCommand(null, QrScannerFragmentFactory(null, null, false)))
}
