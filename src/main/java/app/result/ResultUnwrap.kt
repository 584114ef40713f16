package app.result

import app.data.result.Result

/** Thrown by [unwrap] for a non-2xx response. */
class HttpErrorException(val code: Int, val body: String?) : RuntimeException("HTTP $code: $body")

/**
 * The value of a successful result. A failed one throws instead: the call's own exception, or an
 * [HttpErrorException] with the response code and error body.
 */
fun <T> Result<T>.unwrap(): T = when (this) {
    is Result.Success -> value
    is Result.Failure.HttpError -> throw HttpErrorException(code, body)
    is Result.Failure.ExceptionError -> throw cause
}
