/*
 * Creates a Handler on a given looper whose messages are asynchronous when possible. On API 28 and
 * later it uses createAsync; on older versions it uses the (Looper, Callback, Boolean)
 * constructor, or a plain Handler if that constructor is absent. Any failure in the init block is
 * swallowed.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Suppress("DEPRECATION")
object MainThreadHandler {

    @JvmField
    val mainDispatcher: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The result is discarded; a failure while creating the main-thread handler is swallowed
        runCatching {
            MainThreadHandlerHolder(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // A missing createAsync throws from here; only the older branch has a fallback.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // The true flag makes the handler's messages asynchronous, and the callback is null.
            constructor.newInstance(looper, null, true)
        }
    }
}
