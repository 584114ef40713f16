/*
 * Contract for anything that supplies connectivity as a Flow of Boolean values.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface NetworkStateSource {
    Flow<Boolean> observeOnline();
}
