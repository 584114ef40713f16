package app.data2

import com.google.gson.JsonParseException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import logcat.logcat
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ru.fennenia.skif.main_feature.data.repository.MainRepositoryImpl
import ru.fennenia.skif.main_feature.data.repository.collectSocketJobFlow
import ru.fennenia.skif.main_feature.data.web_socket.WebSocketMessage

/*
 * The WebSocket client of the monitoring server, on the holder [DataModule]: it connects through
 * the shared OkHttp client (so the session cookie goes with the handshake) to the socket URL that
 * PreferencesManager stored with the base URL, and reads each text frame as a [WebSocketMessage]
 * with the app's Gson (whose type adapter tells the message kinds apart).
 */

/**
 * The messages of the server's socket while it stays open; a frame that is no known message is
 * emitted as null. The flow ends when the server closes the socket or the connection fails, and
 * closes the socket when its collector stops.
 */
fun DataModule.topUnits(idCompany: String): Flow<WebSocketMessage?> = callbackFlow {
    val url = preferencesManager.getDataStore().first()[preferencesManager.baseWsUrlKey].orEmpty()
    logcat { "Socket of company $idCompany: $url" }
    val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = try {
                gsonWrapper.gson.fromJson(text, WebSocketMessage::class.java)
            } catch (e: JsonParseException) {
                null
            }
            trySend(message)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            channel.close()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            channel.close()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            logcat { "Socket failed: $t" }
            channel.close()
        }
    }
    val socket = apiClient.httpClient.newWebSocket(Request.Builder().url(url).build(), listener)
    awaitClose { socket.close(1000, null) }
}

/**
 * While [isOnline], the socket messages of company [idCompany] handed to [repository]; offline,
 * nothing.
 */
fun DataModule.connectToSocket(isOnline: Boolean, repository: MainRepositoryImpl, idCompany: String): Flow<Any?> =
    flow { repository.collectSocketJobFlow(this, isOnline, idCompany) }
