/*
 * Switches the session's active company to the given id on the IO dispatcher while the view
 * model's loading flag is raised. An HTTP error whose body code is 4030 sends the router to the
 * screen built by MainFragmentFactory(9). Exception failures are reported. The repository's result
 * is returned unchanged in every case.
 */
package app.profile2

import android.util.Log
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation2.navigate
import app.data.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import main.MainFragmentFactory
import app.maps.reportError
import ru.fennenia.skif.features.profile_feature.presentation.SelectCompanyViewModel

// Body of SelectCompanyViewModel.changeCompany: keeps the loading flag set while the company is switched on the IO dispatcher.
class ChangeCompanyLambda(private val model: SelectCompanyViewModel, private val id: String) {
    suspend operator fun invoke(): Result<Unit> {
        model.loading.value = true
        val result = withContext(Dispatchers.IO) {
            val result = model.session.repository.changeCompany(id)
            // The error body is parsed only for HttpError results, because the && short-circuits
            // on every other result.
            if (result is Result.Failure.HttpError && result.errorBody<ru.fennenia.skif.model.ErrorBody>().code == 4030) {
                Log.d("fatal_error", "changeCompany: 4030. no access, reset password")
                model.router.navigate(FragmentScreen(null, true, MainFragmentFactory(9)))
            }
            if (result is Result.Failure.ExceptionError) {
                reportError(result.cause)
            }
            result
        }
        model.loading.value = false
        return result
    }
}
