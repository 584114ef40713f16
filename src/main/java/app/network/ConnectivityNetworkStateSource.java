/*
 * Supplies online state as a Flow of Boolean by turning the ConnectivityMonitor's network state
 * flow into a Flow through CoroutineUtils.asFlow each time observeOnline is called.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineUtils;
import ru.fennenia.skif.data.api.network.ConnectivityMonitor;

public final class ConnectivityNetworkStateSource implements NetworkStateSource {

    public final ConnectivityMonitor networkState;

    public ConnectivityNetworkStateSource(ConnectivityMonitor connectivityMonitor, Context context) {
        // A null monitor fails at construction, with the parameter reported as "networkState".
        Intrinsics.checkNotNullParameter(connectivityMonitor, "networkState");
        this.networkState = connectivityMonitor;
    }

    @Override
    public final Flow<Boolean> observeOnline() {
        return CoroutineUtils.asFlow(this.networkState.getNetworkStateFlow());
    }
}
