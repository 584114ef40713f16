package app.data.api

import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import ru.fennenia.skif.model.GetTransactionsRequest
import ru.fennenia.skif.model.GetTransactionsResponse
import ru.fennenia.skif.model.TrackRequest
import ru.fennenia.skif.model.TrackResponse

/**
 * The calls that read the raw HTTP response rather than the app's Result: the tracks come back as
 * [ApiResponse] (success with the body, error with the response, or the exception of a call that
 * did not complete), the billing transactions as the Retrofit [Response].
 */
class RemoteService(private val api: RemoteApi) {

    /** The track of the single unit in [request]. */
    suspend fun getUnitTrack(request: TrackRequest): ApiResponse<TrackResponse> =
        apiResponse { api.getTrackResponse(request) }

    /** The tracks of the groups (or several units) in [request], one per unit. */
    suspend fun getGroupTracks(request: TrackRequest): ApiResponse<List<TrackResponse>> =
        apiResponse { api.getTrackGroupResponse(request) }

    /** One page of the company's billing transactions. */
    suspend fun getTransactions(request: GetTransactionsRequest): Response<GetTransactionsResponse> =
        api.getTransactions(request)

    private suspend fun <T> apiResponse(call: suspend () -> Response<T>): ApiResponse<T> =
        try {
            val response = call()
            ApiResponse.of { response }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResponse.error(e)
        }
}

/**
 * This response with the body of a success passed through [transform] (called with the body as
 * receiver); an error keeps its status, headers and error body, an exception stays as it is.
 */
fun <T, R> ApiResponse<T>.mapSuccess(transform: T.() -> R): ApiResponse<R> = when (this) {
    is ApiResponse.Success -> ApiResponse.Success(Response.success(data.transform(), response.raw()))
    is ApiResponse.Failure.Error ->
        ApiResponse.Failure.Error(Response.error(response.errorBody() ?: "".toResponseBody(), response.raw()))
    is ApiResponse.Failure.Exception -> ApiResponse.Failure.Exception(exception)
}
