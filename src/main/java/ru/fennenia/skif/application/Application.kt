/*
 * Application class that provides the image loader and the WorkManager configuration, and
 * publishes global state at startup. On creation it stores the application context in the
 * companion, hands itself to AppHolder through an AppReference, and installs a logcat logger. Coil
 * asks newImageLoader for its loader, which decodes SVG and sends requests through an OkHttp
 * client carrying the injected interceptor. WorkManager asks for a configuration that uses the
 * injected Hilt worker factory, so both injected fields must be set before these calls.
 */
package ru.fennenia.skif.application

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.HiltApplication
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.memory.MemoryCache
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import holders.AppHolder
import app.auth.AuthInterceptor
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import okhttp3.OkHttpClient
import references.AppReference
import coil.decode.SvgDecoder
import javax.inject.Inject

class Application : HiltApplication(), Configuration.Provider, ImageLoaderFactory {

    companion object {
        val networkFlipperPlugin = NetworkFlipperPlugin()

        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        /** The application context (the same as [context]). */
        val appContext: Context
            get() = context
    }

    @Inject
    lateinit var appComponent: AuthInterceptor

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components { add(SvgDecoder.Factory()) }
            .okHttpClient { OkHttpClient.Builder().addInterceptor(appComponent).build() }
            .memoryCache { MemoryCache.Builder(this).build() }
            .build()
    }

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        AppHolder.reference = AppReference(this)
        AndroidLogcatLogger.installOnDebuggableApp(this, minPriority = LogPriority.VERBOSE)
    }
}
