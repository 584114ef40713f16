/*
 * Updates the user's email, password and name through the use case, and clears the loading flag on
 * success.
 */
package app.profile2

import app.maps.showToast
import app.data.result.Result
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel

suspend fun UpdateUserCoroutine(model: ProfileViewModel, email: String, password: String,name:String) {
    val it = model.useCase.updateUser(email,password,name)
    if (it is Result.Success) {
        model.loading = false
    }
    // Any failure clears loading and shows a toast.
    if (it !is Result.Success) {
        model.loading = false
        // The result's toString text is what the user sees in the toast.
        showToast(it.toString())
    }

}
