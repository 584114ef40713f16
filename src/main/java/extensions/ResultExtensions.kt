package extensions

import app.data.result.Result

/**
 * The value of a successful call, or null when the call failed, so the caller can go on without
 * it. The failure itself is logged.
 */
fun <T> Result<T>.orContinue(): T? = when (this) {
    is Result.Success -> value
    is Result.Failure -> {
        Result.log(this)
        null
    }
}
