package ru.fennenia.skif.main_feature.data.repository;

import hk.x_2;

import ig.a_2;

import ru.fennenia.skif.data.api.network.ConnectivityMonitor;

/**
 * Each get() builds a new ServersRepository, resolving the connectivity monitor first and the HTTP
 * client second.
 */
public final class ServersRepository_Factory implements a_2<ServersRepository> {
    private final a_2<ConnectivityMonitor> connectivityMonitorProvider;
    private final a_2<x_2> okHttpClientProvider;

    public ServersRepository_Factory(a_2<ConnectivityMonitor> connectivityMonitorProvider, a_2<x_2> okHttpClientProvider) {
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ServersRepository get() {
        return newInstance(connectivityMonitorProvider.get(), okHttpClientProvider.get());
    }

    public static ServersRepository_Factory create(a_2<ConnectivityMonitor> connectivityMonitorProvider, a_2<x_2> okHttpClientProvider) {
        return new ServersRepository_Factory(connectivityMonitorProvider, okHttpClientProvider);
    }

    /**
     * Builds directly from values that are already resolved, without providers.
     */
    public static ServersRepository newInstance(ConnectivityMonitor connectivityMonitor, x_2 okHttpClient) {
        return new ServersRepository(connectivityMonitor, okHttpClient);
    }
}
