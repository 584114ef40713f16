package ru.fennenia.skif.main_feature.data.repository

import calladapter.CallAdapterFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mplus.skif_ktz.R
import app.auth.AuthInterceptor
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.network.json.GsonConverterFactory
import ru.fennenia.skif.application.Application
import ru.fennenia.skif.application.data.Server
import ru.fennenia.skif.application.data.ServersApi
import ru.fennenia.skif.data.api.network.ConnectivityMonitor
import ru.fennenia.skif.model.User

class ServersRepository(
    private val connectivityMonitor: ConnectivityMonitor,
    okHttpClient: OkHttpClient,
) {
    // Copy of the shared client with its first AuthInterceptor removed.
    private val client: OkHttpClient = okHttpClient.newBuilder()
        .apply { interceptors().remove(interceptors().firstOrNull { it is AuthInterceptor }) }
        .build()

    // Fetches the full server list. Tries each configured server URL in turn and uses the first non-null response.
    suspend fun fetchServers(email: String): List<Server>? {
        // One builder is shared; each server sets its own baseUrl before build, which fixes the
        // URL for that instance.
        val retrofitBuilder = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory(Gson()))
            .addCallAdapterFactory(CallAdapterFactory())
            .client(client)
        // Servers are tried in resource order and the loop stops at the first non-null response,
        // so later servers are never called.
        return Application.context.resources.getTextArray(R.array.servers).firstNotNullOfOrNull {
            val servers = retrofitBuilder
                .baseUrl(it.toString())
                .build()
                .create(ServersApi::class.java)
                .servers(JsonObject().apply {
                    addProperty("email", email)
                    addProperty("get", "ktzh")
                }.toString())
                .getResponse()
            servers
        }?.servers
    }

    // Returns true when offline, since availability can't be checked. Otherwise true only if the server list
    // could be fetched and the user's current server is in it and not blocked.
    suspend fun isServerAvailable(user: User): Boolean {
        // Takes the current connectivity value once instead of waiting for a change.
        val isOnline = connectivityMonitor.networkStateFlow.first() == true
        if (!isOnline) return true // Cannot verify, so assume available
        // False when every server gave null, the list is empty, or no unblocked entry shares the
        // user's host.
        return fetchServers(user.email.toString())
            ?.any { it.host == user.server?.host && !it.block == true } == true
    }
}
