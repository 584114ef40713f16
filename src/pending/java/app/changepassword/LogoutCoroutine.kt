package app.changepassword

import app.maps.showDebugToast
import app.maps.showToast
import app.navigation.QrScannerFragmentFactory
import common.Result
import navigation.AppScreen
import ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel

/**
 * Only success navigates. An error shows its body and an exception shows a debug toast.
 */
suspend fun ChangePasswordViewModel.logoutCoroutine(): Unit = useCase.repository.logout().let { logoutResult ->
    with(logoutResult) {
        if (this is Result.Success) router.exit(AppScreen(null, QrScannerFragmentFactory(null, null, false)))
        if (this is Result.Failure.Error) showToast(errorBody?.string())
        if (this is Result.Failure.ExceptionError) showDebugToast(ex)
    }
}
