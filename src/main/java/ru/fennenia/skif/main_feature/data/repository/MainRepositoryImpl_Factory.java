/*
 * Builds MainRepositoryImpl objects for dependency injection. The constructor only stores eleven
 * providers. get() asks each provider for a value, in the order of the MainRepositoryImpl
 * constructor's parameters, and passes them to newInstance, which calls that constructor. Each
 * get() call therefore creates a new MainRepositoryImpl, while whether its dependencies are shared
 * depends on how each provider is scoped. create() gives the same result as the constructor, and
 * newInstance() lets callers that already hold the values skip the providers.
 */
package ru.fennenia.skif.main_feature.data.repository;

import androidx.lifecycle.LifecycleOwner;

import app.billing.UserSettingsManager;
import app.data.api.RemoteDataSource;
import app.data2.DataModule;
import app.mapsettings.MapDataStoreManager;
import app.network.NetworkStateSource;
import app.report.ReportViewModel;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import ru.fennenia.skif.application.data.ContextProvider;
import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class MainRepositoryImpl_Factory implements Provider<MainRepositoryImpl> {
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    private final Provider<LocalAppDatabase> localDataBaseProvider;

    private final Provider<UserSettingsManager> userSettingsManagerProvider;

    private final Provider<MapDataStoreManager> mapDataStoreManagerProvider;

    /**
     * The name does not match the type: this supplies the NetworkStateSource passed as the fifth
     * constructor argument.
     */
    private final Provider<NetworkStateSource> appInteractorProvider;

    /**
     * Supplies the DataModule passed as the sixth constructor argument, whatever the field name
     * suggests.
     */
    private final Provider<DataModule> socketServiceProvider;

    private final Provider<ContextProvider> contextProvider;

    private final Provider<Router> mainRouterProvider;

    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<ReportViewModel> reportMenuStateHolderProvider;

    private final Provider<ServersRepository> serversRepositoryProvider;

    /**
     * Providers are stored without null checks. A null provider is noticed only when get() calls
     * it and throws NullPointerException.
     */
    public MainRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<LocalAppDatabase> localDataBaseProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<MapDataStoreManager> mapDataStoreManagerProvider, Provider<NetworkStateSource> appInteractorProvider, Provider<DataModule> socketServiceProvider, Provider<ContextProvider> contextProvider, Provider<Router> mainRouterProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ReportViewModel> reportMenuStateHolderProvider, Provider<ServersRepository> serversRepositoryProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataBaseProvider = localDataBaseProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.mapDataStoreManagerProvider = mapDataStoreManagerProvider;
        this.appInteractorProvider = appInteractorProvider;
        this.socketServiceProvider = socketServiceProvider;
        this.contextProvider = contextProvider;
        this.mainRouterProvider = mainRouterProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.reportMenuStateHolderProvider = reportMenuStateHolderProvider;
        this.serversRepositoryProvider = serversRepositoryProvider;
    }

    @Override
    public MainRepositoryImpl get() {
        // Arguments are passed by position, but all eleven parameter types differ, so reordering
        // them here fails to compile instead of silently swapping dependencies. If any provider
        // throws, the whole build stops and no partly built repository is returned.
        return newInstance(remoteDataSourceProvider.get(), localDataBaseProvider.get(), userSettingsManagerProvider.get(), mapDataStoreManagerProvider.get(), appInteractorProvider.get(), socketServiceProvider.get(), contextProvider.get(), mainRouterProvider.get(), lifecycleOwnerProvider.get(), reportMenuStateHolderProvider.get(), serversRepositoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same arguments in the same order.
     */
    public static MainRepositoryImpl_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<LocalAppDatabase> localDataBaseProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<MapDataStoreManager> mapDataStoreManagerProvider, Provider<NetworkStateSource> appInteractorProvider, Provider<DataModule> socketServiceProvider, Provider<ContextProvider> contextProvider, Provider<Router> mainRouterProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ReportViewModel> reportMenuStateHolderProvider, Provider<ServersRepository> serversRepositoryProvider) {
        return new MainRepositoryImpl_Factory(remoteDataSourceProvider, localDataBaseProvider, userSettingsManagerProvider, mapDataStoreManagerProvider, appInteractorProvider, socketServiceProvider, contextProvider, mainRouterProvider, lifecycleOwnerProvider, reportMenuStateHolderProvider, serversRepositoryProvider);
    }

    /**
     * Skips the providers: every argument goes straight to the MainRepositoryImpl constructor, so
     * code that already holds the eleven instances can build a repository directly.
     */
    public static MainRepositoryImpl newInstance(RemoteDataSource remoteDataSource, LocalAppDatabase localDataBase, UserSettingsManager userSettingsManager, MapDataStoreManager mapDataStoreManager, NetworkStateSource appInteractor, DataModule socketService, ContextProvider contextProvider, Router mainRouter, LifecycleOwner lifecycleOwner, ReportViewModel reportMenuStateHolder, ServersRepository serversRepository) {
        return new MainRepositoryImpl(remoteDataSource, localDataBase, userSettingsManager, mapDataStoreManager, appInteractor, socketService, contextProvider, mainRouter, lifecycleOwner, reportMenuStateHolder, serversRepository);
    }
}
