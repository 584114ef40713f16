package util

import app.data.result.Result
import com.google.gson.Gson

/**
 * This API result as a kotlin.Result; an HTTP error's body is parsed with [gson], or with a plain
 * Gson when none is given.
 */
fun <T> Result<T>.toResult(gson: Gson?): kotlin.Result<T> = mapResult(gson ?: Gson())
