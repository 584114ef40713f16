/*
 * Runs the create-object step and reports its progress on the view model's event channel. It first
 * sends a loading event. It then finds the chosen unit type and company in the view model's loaded
 * lists by value and by name. It calls the repository's updateComplexField with these and the view
 * model's keyCode. The outcome is sent as a success or error event, and a success also navigates
 * through the router to a main fragment screen.
 */
package app.jalbevik

import android.util.Log
import app.data.result.Result.Failure.HttpError
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation2.navigate
import app.data.result.Result as ApiResult
import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel
import ru.fennenia.skif.model.ErrorBody
import main.MainFragmentFactory

class CreateObjectFlow(
    private val viewModel: QrFlowViewModel,
    private val unitName: String,
    private val unitType: String,
    private val companyName: String
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(Result.Loading())

        // checkNotNull throws IllegalStateException when nothing matches, so the loading event has
        // already gone out but no result event follows.
        val unitType =
            checkNotNull(viewModel.unitTypesState.value.firstOrNull { it.value == unitType })
        val company =
            checkNotNull(viewModel.categoriesState.value.firstOrNull { it.name == companyName })

        val updateComplexFieldResult = viewModel.repository.updateComplexField(
            unitName,
            unitType,
            company.id,
            viewModel.keyCode
        )

        // The three result checks are separate ifs, so a result that matches none of them sends
        // nothing after the loading event.
        if (updateComplexFieldResult is ApiResult.Success) {
            // The response body itself is not used
            updateComplexFieldResult.value
            viewModel.eventChannel.send(Result.Success(Unit))

            viewModel.router.navigate(
                screen = FragmentScreen(null, true, MainFragmentFactory(10)),
            )
        }

        if (updateComplexFieldResult is ApiResult.Failure.HttpError) {
            // The HTTP error body is read as ErrorBody, and its message is carried in the error
            // event.
            val error = updateComplexFieldResult.errorBody<ErrorBody>()
            viewModel.eventChannel.send(Result.Error(error.message))
        }

        if (updateComplexFieldResult is ApiResult.Failure.ExceptionError) {
            viewModel.eventChannel.send(Result.Error())
            // Exception failures send an error event with no message, and the failure's message
            // and cause are logged under the fatal_error tag.
            Log.e(
                "fatal_error",
                "createCompany: ${updateComplexFieldResult.message}\n" +
                        "${updateComplexFieldResult.cause}"
            )
        }
    }
}
