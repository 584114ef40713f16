/*
 * Tracks whether the device has usable network connectivity and publishes it as a StateFlow for
 * observers. On API N and above, each time the lifecycle owner reaches STARTED, it reads the
 * current active network, then registers a default-network callback that pushes later changes into
 * the same state. When the owner drops below STARTED, the registration is removed. On older API
 * levels nothing writes the state, so it stays null.
 */
package ru.fennenia.skif.data.api.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.getSystemService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logcat.logcat

class ConnectivityMonitor(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    private val connectivityManager = context.run {
        getSystemService<ConnectivityManager>()
    }

    /**
     * Null means the state has not been read yet; the first STARTED pass replaces it with true or
     * false.
     */
    private val networkState = MutableStateFlow<Boolean?>(null)
    val networkStateFlow = networkState.asStateFlow()

    init {
        logcat { "INIT" }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            logcat { "registerDefaultNetworkCallback" }
            lifecycleOwner.lifecycleScope.launch {
                // This block runs anew on every entry into STARTED and is cancelled on leaving it,
                // so the initial read and the callback registration repeat after each restart.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Connected only when the active network uses Wi-Fi, cellular or Ethernet
                    networkState.value = connectivityManager?.run {
                        // If the manager, the active network or its capabilities are null, the
                        // chain yields null and the trailing elvis turns that into false.
                        activeNetwork?.let { network ->
                            getNetworkCapabilities(network)?.let { networkCapabilities ->
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            }
                        }
                    } ?: false
                    val callback =
                        object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                super.onAvailable(network)
                                logcat { "onAvailable" }
                                // Updates go through launchWhenStarted, so an event that arrives
                                // while the owner is stopped only takes effect once it is started
                                // again.
                                lifecycleOwner.lifecycleScope.launchWhenStarted {
                                    networkState.value = true
                                }
                            }
                            override fun onLost(network: Network) {
                                super.onLost(network)
                                logcat { "onLost" }
                                lifecycleOwner.lifecycleScope.launchWhenStarted {
                                    networkState.value = false
                                }
                            }
                            // No network becoming available is treated the same as losing one.
                            override fun onUnavailable() {
                                super.onUnavailable()
                                logcat { "onUnavailable" }
                                lifecycleOwner.lifecycleScope.launchWhenStarted {
                                    networkState.value = false
                                }
                            }
                        }
                    connectivityManager?.registerDefaultNetworkCallback(callback)
                    // awaitCancellation keeps the block suspended while started, and the finally
                    // unregisters the callback when that suspension is cancelled, pairing each
                    // registration with one removal.
                    try {
                        awaitCancellation()
                    } finally {
                        connectivityManager?.unregisterNetworkCallback(callback)
                    }
                }
            }
        }
    }
}
