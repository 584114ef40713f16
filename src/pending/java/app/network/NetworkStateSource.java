package app.network;

import ak.Flow;

/**
 * Flow of flags saying whether the network is online.
 */
public interface NetworkStateSource {
    Flow<Boolean> observeOnline();
}
