package ru.fennenia.skif.main_feature.data.repository;

import androidx.lifecycle.d0_2;

import app.billing.UserSettingsManager;
import app.data.api.RemoteDataSource;
import app.data2.DataModule;
import app.mapsettings.MapDataStoreManager;
import app.network.NetworkStateSource;
import app.report.ReportViewModel;

import i8.l_2;

import ig.a_2;

import ru.fennenia.skif.application.data.ContextProvider;
import ru.fennenia.skif.data.database.LocalAppDatabase;

/**
 * Holds one provider per MainRepositoryImpl constructor argument. Each get() builds a new
 * instance, so any sharing depends on the providers passed in.
 */
public final class MainRepositoryImpl_Factory implements a_2<MainRepositoryImpl> {
    private final a_2<RemoteDataSource> remoteDataSourceProvider;

    private final a_2<LocalAppDatabase> localDataBaseProvider;

    private final a_2<UserSettingsManager> userSettingsManagerProvider;

    private final a_2<MapDataStoreManager> mapDataStoreManagerProvider;

    private final a_2<NetworkStateSource> appInteractorProvider;

    private final a_2<DataModule> socketServiceProvider;

    private final a_2<ContextProvider> contextProvider;

    private final a_2<l_2> mainRouterProvider;

    private final a_2<d0_2> lifecycleOwnerProvider;

    private final a_2<ReportViewModel> reportMenuStateHolderProvider;

    private final a_2<ServersRepository> serversRepositoryProvider;

    /**
     * The parameter order must match newInstance and the MainRepositoryImpl constructor. Some
     * field names differ from their types: appInteractorProvider supplies a NetworkStateSource and
     * socketServiceProvider a DataModule.
     */
    public MainRepositoryImpl_Factory(a_2<RemoteDataSource> remoteDataSourceProvider, a_2<LocalAppDatabase> localDataBaseProvider, a_2<UserSettingsManager> userSettingsManagerProvider, a_2<MapDataStoreManager> mapDataStoreManagerProvider, a_2<NetworkStateSource> appInteractorProvider, a_2<DataModule> socketServiceProvider, a_2<ContextProvider> contextProvider, a_2<l_2> mainRouterProvider, a_2<d0_2> lifecycleOwnerProvider, a_2<ReportViewModel> reportMenuStateHolderProvider, a_2<ServersRepository> serversRepositoryProvider) {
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
        // All eleven providers are queried in argument order on every call. If one throws,
        // construction stops before the later ones are asked.
        return newInstance(remoteDataSourceProvider.get(), localDataBaseProvider.get(), userSettingsManagerProvider.get(), mapDataStoreManagerProvider.get(), appInteractorProvider.get(), socketServiceProvider.get(), contextProvider.get(), mainRouterProvider.get(), lifecycleOwnerProvider.get(), reportMenuStateHolderProvider.get(), serversRepositoryProvider.get());
    }

    /**
     * Only stores the eleven providers; none of them is queried until get().
     */
    public static MainRepositoryImpl_Factory create(a_2<RemoteDataSource> remoteDataSourceProvider, a_2<LocalAppDatabase> localDataBaseProvider, a_2<UserSettingsManager> userSettingsManagerProvider, a_2<MapDataStoreManager> mapDataStoreManagerProvider, a_2<NetworkStateSource> appInteractorProvider, a_2<DataModule> socketServiceProvider, a_2<ContextProvider> contextProvider, a_2<l_2> mainRouterProvider, a_2<d0_2> lifecycleOwnerProvider, a_2<ReportViewModel> reportMenuStateHolderProvider, a_2<ServersRepository> serversRepositoryProvider) {
        return new MainRepositoryImpl_Factory(remoteDataSourceProvider, localDataBaseProvider, userSettingsManagerProvider, mapDataStoreManagerProvider, appInteractorProvider, socketServiceProvider, contextProvider, mainRouterProvider, lifecycleOwnerProvider, reportMenuStateHolderProvider, serversRepositoryProvider);
    }

    /**
     * Builds the repository from values that are already resolved, without going through any
     * provider.
     */
    public static MainRepositoryImpl newInstance(RemoteDataSource remoteDataSource, LocalAppDatabase localDataBase, UserSettingsManager userSettingsManager, MapDataStoreManager mapDataStoreManager, NetworkStateSource appInteractor, DataModule socketService, ContextProvider contextProvider, l_2 mainRouter, d0_2 lifecycleOwner, ReportViewModel reportMenuStateHolder, ServersRepository serversRepository) {
        return new MainRepositoryImpl(remoteDataSource, localDataBase, userSettingsManager, mapDataStoreManager, appInteractor, socketService, contextProvider, mainRouter, lifecycleOwner, reportMenuStateHolder, serversRepository);
    }
}
