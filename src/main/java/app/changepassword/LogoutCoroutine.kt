/*
 * Runs the use case's default fetch and reacts to the result: success makes the QR scanner the new
 * root screen, an HTTP error toasts its body, an exception shows a debug toast, and any other
 * result does nothing.
 */
package app.changepassword

import app.maps.showDebugToast
import app.maps.showToast
import app.navigation.QrScannerFragmentFactory
import app.data.result.Result
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel

suspend fun ChangePasswordViewModel.logoutCoroutine(): Unit = useCase.delegate.fetchDefault().let { logoutResult ->
    with(logoutResult) {
        if (this is Result.Success) router.newRootScreen(FragmentScreen(null, true, QrScannerFragmentFactory(null, null, false)))
        if (this is Result.Failure.HttpError) showToast(body.toString())
        if (this is Result.Failure.ExceptionError) showDebugToast(cause.toString())
    }
}
