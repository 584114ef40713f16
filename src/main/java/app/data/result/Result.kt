package app.data.result

import android.util.Log
import app.errors.ErrorBodyException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.Headers
import ru.fennenia.skif.model.ErrorBody

/**
 * Outcome of a call to the app's HTTP API, as returned by the Retrofit interfaces through
 * [calladapter.CallAdapterFactory]: a 2xx response is [Success], any other status is
 * [Failure.HttpError] and a call that could not complete is [Failure.ExceptionError].
 */
sealed class Result<out T> {

    /** The body of a [Success], or null for a failure. */
    fun getResponse(): T? = (this as? Success)?.value

    /**
     * Runs [block] on the value of a [Success] and returns this result unchanged; a failure is
     * returned as it is.
     */
    inline fun andIf(block: (T) -> Unit): Result<T> {
        if (this is Success) block(value)
        return this
    }

    /**
     * This result as a [kotlin.Result]: an HTTP error becomes an [ErrorBodyException] carrying the
     * error body parsed by [gson] (null when there is none or it is not JSON), an exception
     * failure becomes its exception.
     */
    fun mapResult(gson: Gson): kotlin.Result<T> = when (this) {
        is Success -> kotlin.Result.success(value)
        is Failure.HttpError -> {
            val errorBody = try {
                body?.let { gson.fromJson(it, ErrorBody::class.java) }
            } catch (e: JsonParseException) {
                null
            }
            kotlin.Result.failure(ErrorBodyException(errorBody))
        }
        is Failure.ExceptionError -> kotlin.Result.failure(cause)
    }

    /** A 2xx response. [value] is the parsed body (Unit for endpoints that ignore it). */
    data class Success<out T>(val value: T) : Result<T>() {
        val data: T get() = value

        /** Headers of the response (none for a Success made in the app). */
        var headers: Headers = Headers.headersOf()
            internal set
    }

    sealed class Failure : Result<Nothing>() {

        /**
         * A non-2xx response. [body] is the raw error body text, normally
         * `{"code": <int>, "field": "<str>", "message": "<str>"}`.
         */
        data class HttpError(val code: Int, val body: String?) : Failure() {
            /** The error body parsed as [E]; a missing or unreadable body gives an [E] with no fields set. */
            inline fun <reified E : Any> errorBody(): E = parseErrorBody(E::class.java)

            fun <E : Any> parseErrorBody(type: Class<E>): E {
                val parsed = try {
                    body?.let { gson.fromJson(it, type) }
                } catch (e: JsonParseException) {
                    null
                }
                return parsed ?: gson.fromJson("{}", type)
            }
        }

        /** The call failed without a response (no network, timeout, unreadable body, ...). */
        data class ExceptionError(val cause: Throwable) : Failure() {
            val message: String? get() = cause.message
        }
    }

    companion object {
        private const val TAG = "Result"

        private val gson = Gson()

        fun log(failure: Failure) {
            when (failure) {
                is Failure.HttpError -> Log.e(TAG, "HTTP ${failure.code}: ${failure.body}")
                is Failure.ExceptionError -> Log.e(TAG, failure.cause.toString(), failure.cause)
            }
        }
    }
}
