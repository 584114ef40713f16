package calladapter

import app.data.result.Result
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit interfaces declare `suspend fun x(): Result<T>`. The call never throws: a 2xx
 * response becomes [Result.Success] (Unit when T is Unit, whatever the body), any other status
 * becomes [Result.Failure.HttpError] with the error body text, and a failed call (I/O error,
 * unreadable body) becomes [Result.Failure.ExceptionError].
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend function returning Result<T> reaches the factory as Call<Result<T>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        return ResultCallAdapter<Any?>(getParameterUpperBound(0, resultType))
    }

    private class ResultCallAdapter<T>(private val successType: Type) : CallAdapter<T, Call<Result<T>>> {
        override fun responseType(): Type = successType

        override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call, successType == Unit::class.java)
    }

    private class ResultCall<T>(
        private val delegate: Call<T>,
        private val unitBody: Boolean,
    ) : Call<Result<T>> {

        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(Result.Failure.ExceptionError(t)))
                }
            })
        }

        override fun execute(): Response<Result<T>> {
            val result = try {
                toResult(delegate.execute())
            } catch (e: Exception) {
                Result.Failure.ExceptionError(e)
            }
            return Response.success(result)
        }

        @Suppress("UNCHECKED_CAST")
        private fun toResult(response: Response<T>): Result<T> {
            if (!response.isSuccessful) {
                val body = response.errorBody()?.use { it.string() }
                return Result.Failure.HttpError(response.code(), body)
            }
            // Endpoints typed Unit ignore the body; others get it as parsed (null for an empty body).
            val value = if (unitBody) Unit as T else response.body() as T
            return Result.Success(value).also { it.headers = response.headers() }
        }

        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), unitBody)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
