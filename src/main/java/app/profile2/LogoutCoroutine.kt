/*
 * Logs out through the repository, clears the loading flag, then resets navigation so the QR
 * scanner screen becomes the only root screen.
 */
package app.profile2

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel
import app.navigation.QrScannerFragmentFactory

suspend fun LogoutCoroutine(model: ProfileViewModel) {
    model.useCase.repository.logout()
    model.loading = false
    // newRootScreen drops the existing back stack, so pressing back cannot return to the profile.
    model.rootRouter.newRootScreen(FragmentScreen(null, true, QrScannerFragmentFactory(null, null, false)))
}
