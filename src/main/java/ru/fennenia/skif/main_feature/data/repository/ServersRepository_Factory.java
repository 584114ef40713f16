/*
 * Builds ServersRepository objects for dependency injection from two providers, one for a
 * ConnectivityMonitor and one for an OkHttpClient. get() pulls one value from each and passes them
 * to newInstance, which calls the ServersRepository constructor, so every get() yields a new
 * repository. create() gives the same result as the constructor.
 */
package ru.fennenia.skif.main_feature.data.repository;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import ru.fennenia.skif.data.api.network.ConnectivityMonitor;

public final class ServersRepository_Factory implements Provider<ServersRepository> {
    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ServersRepository_Factory(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ServersRepository get() {
        // Providers are read in constructor-parameter order. A null provider only shows up here,
        // as a NullPointerException.
        return newInstance(connectivityMonitorProvider.get(), okHttpClientProvider.get());
    }

    public static ServersRepository_Factory create(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ServersRepository_Factory(connectivityMonitorProvider, okHttpClientProvider);
    }

    public static ServersRepository newInstance(ConnectivityMonitor connectivityMonitor, OkHttpClient okHttpClient) {
        return new ServersRepository(connectivityMonitor, okHttpClient);
    }
}
