/*
 * Rewrites each outgoing request onto a stored base URL, and on a 401 response logs in with stored
 * credentials and sends the request once more. The base URL and the user both come from flows read
 * with runBlocking, so the OkHttp thread waits until each flow emits. The login call and the retry
 * go through the same chain.
 */
package app.auth

import android.util.Log
import app.billing.UserSettingsManager
import app.prefs.PreferencesManager
import io.ktor.http.URLBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import kotlin.text.substringBefore

/**
 * Подменяет хост запроса сохранённым и при ответе 401 заново авторизуется.
 */
class AuthInterceptor(
    @JvmField val prefsManager: PreferencesManager,
    @JvmField val userSettingsManager: UserSettingsManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val completedRequest = chain.request()
        val builder = completedRequest.newBuilder()
        val requestUrl = URLBuilder(completedRequest.url.toString())

        // An empty stored value falls back to the built-in default base URL.
        val baseUrl =
            runBlocking { prefsManager.baseUrlFlow.first().ifEmpty { "https://api.example/api_v1/" } }
        val resultRequestBuilder =
            URLBuilder(baseUrl).apply {
                encodedPath = requestUrl.encodedPath
                requestUrl.parameters.entries().forEach { (key, value) -> parameters.appendAll(key, value) }
            }

        val nerHost = resultRequestBuilder.buildString()
        Log.d(
            "fatal_error",
            "intercept: host is $nerHost, stored = ${resultRequestBuilder.build()}, request = ${requestUrl.build()}"
        )
        val request = builder.apply {
            url(nerHost)
        }.build()
        val response = chain.proceed(request)
        return if (response.code == 401) {
            response.close()
            val host = nerHost.substringBefore(URLBuilder(nerHost).encodedPath) + "/api_v1/login"
            val user = runBlocking { userSettingsManager.userFlow.first() }
            // Built from the original request so its headers carry over, then retargeted and
            // turned into a POST.
            val newRequest = completedRequest.newBuilder()
            newRequest.url(host)
            val passwordParameter = user.password
            val requestBody =
                JSONObject()
                    .put("userProviderId", user.email)
                    .put("provider_key", "EMAIL_PASSWORD")
                    .put("password", passwordParameter)
                    .toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            newRequest.post(requestBody)
            // The login response is closed unread.
            chain.proceed(newRequest.build()).close()
            // The retry's response is returned as is, so a second 401 is not handled again.
            chain.proceed(request)
        } else {
            response
        }
    }
}
