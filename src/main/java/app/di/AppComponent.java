/*
 * Wires the app's repositories, data sources and report use cases for one component scope on top
 * of the shared AppComponent2. The constructor runs initialize, which wraps one SwitchingProvider
 * per binding id in DoubleCheck (SingleCheck for id 6). Nothing is built until a provider's get is
 * called, and each binding is then built once per AppComponent. SwitchingProvider.get builds the
 * object for its id, taking singletons from AppComponent2 and sibling bindings through this
 * component's provider fields, so every field must be assigned before any get runs. The static and
 * instance create methods build unscoped helpers anew on every call.
 */
package app.di;

import android.content.Context;

import app.ar.repository.ARRepositoryImpl;
import app.billing.UserSettingsManager;
import commands.data.CommandsRepositoryImpl;
import app.data.GeoZoneDataSourceImpl;
import app.data.LastPointDataSource;
import app.data.MapEventsDataSource;
import app.data.NotificationDataSourceImpl;
import app.data.SettingsRepository;
import app.data.api.RemoteDataSource;
import app.data2.DataModule;
import app.data2.GsonWrapper;
import app.data2.NetworkClient;
import data.repository.GeoZoneRepository;
import data.repository.SkifUnitRepository;
import data.repository.SyncRepository;
import data.repository.NotificationRepository;
import app.remote.RemoteServerApi;
import mapper.ReportMapper;
import domain.MainRepository;
import app.map3.MapController;
import app.map.state2.MapRepositoryImpl;
import app.map.track.TrackPlayerImpl;
import app.mapcamera.ScopedProvider;
import app.modules.ViewBindings;
import app.network.ConnectivityNetworkStateSource;
import app.paging.track.TrackDataSource;
import app.mapsettings.MapDataStoreManager;
import app.profile.ProfileRepositoryImpl;
import app.report.ReportViewModel;
import app.reports.ChartReportInteractor;
import app.reports.ReportInteractor;
import app.reports.TableReportInteractor;
import report.column.ReportContextHolder;
import reports.ReportChartBuilder;
import app.map.state.SaveReportUseCase;
import app.company.SettingsEffectRunner;
import app.company.SettingsEffectFactory;
import app.reports3.DownloadReportUseCase;
import app.reports3.ShareExcelUseCase;
import app.repository.DictionariesRepositoryImpl;
import app.repository.GeozonesRepositoryImpl;
import app.company.SettingsEffectFactory;
import app.remote.RemoteServerApi;
import app.repository.UnitRepositoryImpl;
import app.repository.TrackRepositoryImpl;
import app.repository.UnitRepositoryImpl;
import app.session.SessionRepository;
import changepassword.data.ChangePasswordRepositoryImpl;
import app.terminal.service.TerminalRepositoryImpl;
import track.model.TrackData;
import app.renrevio.TrackRender;
import app.video.settings2.UnitVideoRepositoryImpl;
import app.video.settings2.VideoSettingsRemote;
import commands.CommandRepository;
import data.source.DataSource;
import playback.PlaybackControllerFactory;
import terminal.TerminalRepository;
import units.UnitSource;
import wrapper.ComponentHolder;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.collect.ImmutableSet;
import ru.fennenia.skif.data.api.network.ConnectivityMonitor;
import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.main_feature.data.repository.MainRepositoryImpl;
import ru.fennenia.skif.main_feature.data.repository.ServersRepository;

public final class AppComponent extends FragmentComponentBase {

  /**
   * Self reference handed to every SwitchingProvider and to ActivityComponentBuilder, so a
   * provider can reach sibling bindings lazily through it. Field initializers run before the
   * constructor body, so initialize already sees it set.
   */
  public final AppComponent mainComponent = this;

  /**
   * Source of the database, preferences, remote data source, Gson, coroutine scopes and the other
   * shared providers that most bindings read. Inside SwitchingProvider,
   * mainComponent.singletonComponent is this same object.
   */
  public final AppComponent2 singletonComponent;

  public final ViewBindings viewBindings;

  /**
   * Raw provider holding the ActivityRetainedLifecycle from id 0, kept once per component.
   */
  public javax.inject.Provider navigatorProvider;

  /**
   * Ids 2 to 5 back this and the next three providers; within this component they are read only by
   * id 1, which passes all four into MapRepositoryImpl.
   */
  public javax.inject.Provider<LastPointDataSource> dataSourceProvider;

  public javax.inject.Provider<MapEventsDataSource> cacheProvider;

  public javax.inject.Provider<NotificationDataSourceImpl> repositoryProvider;

  public javax.inject.Provider<GeoZoneDataSourceImpl> storageProvider;

  /**
   * SingleCheck caches the first result like DoubleCheck but without its lock; the cached
   * PlaybackControllerFactory goes into MapRepositoryImpl.
   */
  public javax.inject.Provider<PlaybackControllerFactory> interceptorProvider;

  public javax.inject.Provider<ScopedProvider> apiClientProvider;

  /**
   * Holds the one MapRepositoryImpl of this component. Report interactors, the track render,
   * playback controllers, fragments and every map layer read it as a MapController or a fragment
   * field, so they all share its state.
   */
  public javax.inject.Provider<MapRepositoryImpl> syncProvider;

  /**
   * TrackRender from id 8; because it is cached here, every MapPresenter created from this
   * component receives the same instance.
   */
  public javax.inject.Provider<TrackRender> mapperProvider;

  public javax.inject.Provider<UnitSource> calculatorProvider;

  /**
   * ConnectivityNetworkStateSource from id 12, shared by ids 11 and 18.
   */
  public javax.inject.Provider<ConnectivityNetworkStateSource> monitorProvider;

  public javax.inject.Provider<ReportViewModel> networkProvider;

  /**
   * Read by id 10, so building the session repository also builds MainRepositoryImpl first.
   */
  public javax.inject.Provider<MainRepository> lifecycleProvider;

  public javax.inject.Provider<SessionRepository> sessionProvider;

  public javax.inject.Provider<DataSource> serversProvider;

  public javax.inject.Provider<ComponentHolder> useCaseProvider;

  public javax.inject.Provider<ChartReportInteractor> tunnelProvider;

  public javax.inject.Provider<CommandRepository> localSourceProvider;

  /**
   * DictionariesRepositoryImpl from id 18, also read by createSyncHelper.
   */
  public javax.inject.Provider<DictionariesRepositoryImpl> settingsProvider;

  /**
   * TableReportInteractor from id 20; the ids are not in field order, and this provider and
   * pingProvider swap 19 and 20.
   */
  public javax.inject.Provider<TableReportInteractor> connectionProvider;

  /**
   * ReportInteractor from id 19; its first get also builds the table and chart interactors if they
   * do not exist yet.
   */
  public javax.inject.Provider<ReportInteractor> pingProvider;

  public javax.inject.Provider<TerminalRepository> terminalProvider;

  public javax.inject.Provider<VideoSettingsRemote> vpnProvider;

  /**
   * Both fields must be set before initialize, because each SwitchingProvider copies
   * singletonComponent when it is constructed. Calling initialize first would leave every provider
   * holding null.
   */
  public AppComponent(AppComponent2 singletonComponent, ViewBindings viewBindings) {
    this.singletonComponent = singletonComponent;
    this.viewBindings = viewBindings;
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The id, not the line order, selects what get builds. No get runs during initialize, so
    // dependent providers may be assigned in any order. An id without a case fails only on its
    // first get, with AssertionError.
    this.navigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonComponent, mainComponent, 0));
    this.syncProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MapRepositoryImpl>(singletonComponent, mainComponent, 1));
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LastPointDataSource>(singletonComponent, mainComponent, 2));
    this.cacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MapEventsDataSource>(singletonComponent, mainComponent, 3));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NotificationDataSourceImpl>(singletonComponent, mainComponent, 4));
    this.storageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<GeoZoneDataSourceImpl>(singletonComponent, mainComponent, 5));
    this.interceptorProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<PlaybackControllerFactory>(singletonComponent, mainComponent, 6));
    this.apiClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ScopedProvider>(singletonComponent, mainComponent, 7));
    this.mapperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TrackRender>(singletonComponent, mainComponent, 8));
    this.calculatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<UnitSource>(singletonComponent, mainComponent, 9));
    this.sessionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SessionRepository>(singletonComponent, mainComponent, 10));
    this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonComponent, mainComponent, 11));
    this.monitorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ConnectivityNetworkStateSource>(singletonComponent, mainComponent, 12));
    this.networkProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ReportViewModel>(singletonComponent, mainComponent, 13));
    this.useCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ComponentHolder>(singletonComponent, mainComponent, 14));
    this.serversProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<DataSource>(singletonComponent, mainComponent, 15));
    this.tunnelProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ChartReportInteractor>(singletonComponent, mainComponent, 16));
    this.localSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CommandRepository>(singletonComponent, mainComponent, 17));
    this.settingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<DictionariesRepositoryImpl>(singletonComponent, mainComponent, 18));
    this.connectionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TableReportInteractor>(singletonComponent, mainComponent, 20));
    this.pingProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ReportInteractor>(singletonComponent, mainComponent, 19));
    this.terminalProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TerminalRepository>(singletonComponent, mainComponent, 21));
    this.vpnProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<VideoSettingsRemote>(singletonComponent, mainComponent, 22));
  }

  /**
   * Builds a new SaveReportUseCase on every call, with its own RemoteServerApi and
   * SettingsEffectRunner. Only the Gson instance and context come from shared providers.
   */
  public static SaveReportUseCase createTunnelController(AppComponent component) {
    // Ids 16 and 20 both call this, so the chart and table interactors each hold a separate
    // SaveReportUseCase.
    return new SaveReportUseCase(component.singletonComponent.gson.get(), component.singletonComponent.contextProvider.get(), component.createDatabaseAccessor(), new SettingsEffectRunner(component.createReportSettingsSource()));
  }

  /**
   * Builds a new DownloadReportUseCase per call, giving ReportMapper and ReportContextHolder the
   * application context. Ids 16, 19 and 20 each call it, so the chart, report and table
   * interactors hold three separate instances.
   */
  public static DownloadReportUseCase createPingService(AppComponent component) {
    return new DownloadReportUseCase(component.singletonComponent.remoteDataSource.get(), component.singletonComponent.gson.get(), new ReportMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.appModule)), new ReportContextHolder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.appModule)),
        new ReportChartBuilder());
  }

  /**
   * Static form of createSettingsHelper; each call returns a new UnitRepositoryImpl over the
   * shared database.
   */
  public static UnitRepositoryImpl createUnitRepository(AppComponent component) {
    return new UnitRepositoryImpl(component.singletonComponent.database.get());
  }

  /**
   * Builds a new GeozonesRepositoryImpl on every call. Reads settingsProvider, so the component
   * passed in must already have run initialize.
   */
  public static GeozonesRepositoryImpl createSyncHelper(AppComponent component) {
    return new GeozonesRepositoryImpl(component.singletonComponent.database.get(), component.createPermissionHelper(), component.settingsProvider.get(), component.singletonComponent.preferences.get(), component.singletonComponent.remoteDataSource.get());
  }

  /**
   * Built the same way as createReportSettingsSource: a new SettingsEffectFactory over the shared
   * preferences on every call.
   */
  public final SettingsEffectFactory createNetworkHelper() {
    return new SettingsEffectFactory(singletonComponent.preferences.get());
  }

  /**
   * Each call gives a new RemoteServerApi over the shared database. It differs from
   * createDatabaseAccessor only in the int passed, 12 here and 13 there.
   */
  public final RemoteServerApi createStorageHelper() {
    return new RemoteServerApi(singletonComponent.database.get(), 12);
  }

  public final RemoteServerApi createDatabaseAccessor() {
    return new RemoteServerApi(singletonComponent.database.get(), 13);
  }

  public final SettingsEffectFactory createReportSettingsSource() {
    return new SettingsEffectFactory(singletonComponent.preferences.get());
  }

  /**
   * Not cached. Ids 4, 5 and 11, createSyncHelper and each map presenter's LastPointsLayer all get
   * a separate MapDataStoreManager built from the application context.
   */
  public final MapDataStoreManager createPermissionHelper() {
    return new MapDataStoreManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
  }

  /**
   * Not cached either. Ids 1, 6 and 20 each wrap a fresh one in their own TrackRepositoryImpl.
   */
  public final UnitRepositoryImpl createSettingsHelper() {
    return new UnitRepositoryImpl(singletonComponent.database.get());
  }

  /**
   * The raw navigatorProvider result is cast here, so case 0 must keep returning something
   * assignable to dagger.hilt.android.ActivityRetainedLifecycle or this fails at run time.
   */
  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) navigatorProvider.get();
  }

  /**
   * Returns a new builder on each call, seeded with this component and its AppComponent2.
   */
  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(singletonComponent, mainComponent);
  }

  /**
   * One class serves every binding: the id picks a case in get, and get itself never caches.
   * Scoping comes only from the DoubleCheck or SingleCheck wrapper set up in initialize.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent2 singletonComponent;

    public final AppComponent mainComponent;

    public final int id;

    public SwitchingProvider(AppComponent2 singletonComponent, AppComponent mainComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.mainComponent = mainComponent;
      this.id = id;
    }

    /**
     * The cast to T is unchecked. A case returning the wrong type therefore fails only where the
     * caller assigns the result, with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // A new lifecycle object per call; the navigatorProvider wrapper keeps a single one.
        case 0:
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        // Pulls the four data sources from ids 2 to 5, building each on demand if this is its
        // first get. TrackDataSource and SettingsRepository are made new here and belong to this
        // repository alone.
        case 1: { // MapRepositoryImpl
          SkifUnitRepository lastPointSource = mainComponent.dataSourceProvider.get();
          SyncRepository mapEventsSource = mainComponent.cacheProvider.get();
          NotificationRepository notificationSource = mainComponent.repositoryProvider.get();
          GeoZoneRepository geoZoneSource = mainComponent.storageProvider.get();
          RemoteDataSource trackRemote = mainComponent.singletonComponent.remoteDataSource.get();
          UnitRepositoryImpl settingsHelper = mainComponent.createSettingsHelper();
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(mainComponent.singletonComponent.appModule);
          // Null check of the application context
          dagger.internal.Preconditions.checkNotNullFromProvides(context);
          TrackDataSource trackDataSource = new TrackDataSource(new TrackRepositoryImpl(trackRemote, settingsHelper, context));
          SettingsRepository settingsRepository = new SettingsRepository(mainComponent.singletonComponent.remoteDataSource.get(), mainComponent.singletonComponent.preferences.get());
          // Apart from ids 2 to 7, every argument comes straight from AppComponent2,
          // createSettingsHelper or the static dispatcher.
          return (T) new MapRepositoryImpl(lastPointSource, mapEventsSource, notificationSource, geoZoneSource, trackDataSource, settingsRepository, singletonComponent.contextProvider.get(), singletonComponent.appContext.get(), singletonComponent.coroutineScope.get(), mainComponent.interceptorProvider.get(), mainComponent.apiClientProvider.get(), coroutines.DispatcherModule.provideDispatcher());
        }

        case 2: // LastPointDataSource
        return (T) new LastPointDataSource(singletonComponent.database.get());

        case 3: // MapEventsDataSource
        return (T) new MapEventsDataSource(singletonComponent.preferences.get());

        case 4: // NotificationDataSourceImpl
        return (T) new NotificationDataSourceImpl(singletonComponent.database.get(), mainComponent.createPermissionHelper());

        case 5: { // GeoZoneDataSourceImpl
          MapDataStoreManager permissionHelper = mainComponent.createPermissionHelper();
          LocalAppDatabase database = singletonComponent.database.get();
          return (T) new GeoZoneDataSourceImpl(database, permissionHelper);
        }

        // SingleCheck caches this factory object, but every createController call builds a new
        // TrackRepositoryImpl and TrackPlayerImpl for the given TrackData. All of them share the
        // app coroutine scope and the one MapRepositoryImpl.
        case 6: // PlaybackControllerFactory
        return (T) new PlaybackControllerFactory() {
          @Override
          public TrackPlayerImpl createController(TrackData trackData) {
            CoroutineScope scope = SwitchingProvider.this.singletonComponent.coroutineScope.get();
            AppComponent component = SwitchingProvider.this.mainComponent;
            RemoteDataSource remoteDataSource = component.singletonComponent.remoteDataSource.get();
            UnitRepositoryImpl settingsHelper = component.createSettingsHelper();
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.appModule);
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            TrackRepositoryImpl trackRepository = new TrackRepositoryImpl(remoteDataSource, settingsHelper, context);
            // syncProvider is read only when a controller is created, not when the factory is
            // built. That is why id 1 can request this factory while it is itself being built
            // without re-entering its own case.
            MapController mapRepository = SwitchingProvider.this.mainComponent.syncProvider.get();
            return new TrackPlayerImpl(trackData, scope, trackRepository, mapRepository);
          }
        };

        case 7: // ScopedProvider
        return (T) new ScopedProvider(singletonComponent.coroutineScope.get());

        case 8: // app.renrevio.TrackRender
        // Forces id 1 if nothing has asked for the map repository yet.
        return (T) new TrackRender(mainComponent.syncProvider.get());

        case 9: // units.UnitSource
        // The provider is typed UnitSource, but the stored object is an ARRepositoryImpl over the
        // database and preferences.
        return (T) new ARRepositoryImpl(singletonComponent.database.get(), singletonComponent.preferences.get());

        case 10: // app.session.SessionRepository
        // The last argument comes from AppComponent2's own dataSourceProvider, not from this
        // component's LastPointDataSource provider of the same name. lifecycleProvider pulls in id
        // 11 and, through it, ids 12 and 13.
        return (T) new ProfileRepositoryImpl(singletonComponent.preferences.get(), singletonComponent.remoteDataSource.get(), singletonComponent.database.get(), mainComponent.lifecycleProvider.get(), singletonComponent.dataSourceProvider.get());

        case 11: // MainRepository
        // Besides the shared providers, MainRepositoryImpl gets its own MapDataStoreManager, a new
        // DataModule over a new NetworkClient and GsonWrapper, and a new ServersRepository.
        // NetworkClient and ServersRepository both read okHttpClient from AppComponent2.
        return (T) new MainRepositoryImpl(singletonComponent.remoteDataSource.get(), singletonComponent.database.get(), singletonComponent.preferences.get(), mainComponent.createPermissionHelper(), mainComponent.monitorProvider.get(), new DataModule(new NetworkClient(mainComponent.singletonComponent.okHttpClient.get()), mainComponent.singletonComponent.localStore.get(), new GsonWrapper(mainComponent.singletonComponent.gson.get()), mainComponent.singletonComponent.database.get()), singletonComponent.contextProvider.get(), singletonComponent.appScope.get(), singletonComponent.lifecycleOwner.get(), mainComponent.networkProvider.get(), new ServersRepository(mainComponent.singletonComponent.connectivityMonitor.get(), mainComponent.singletonComponent.okHttpClient.get()));

        case 12: { // app.network.ConnectivityNetworkStateSource
          ConnectivityMonitor monitor = singletonComponent.connectivityMonitor.get();
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(context);
          return (T) new ConnectivityNetworkStateSource(monitor, context);
        }

        case 13: // app.report.ReportViewModel
        // Takes no dependencies; its cached instance is the one MainRepositoryImpl receives.
        return (T) new ReportViewModel();

        case 14: // wrapper.ComponentHolder
        // Forces id 15 first, so ComponentHolder and serversProvider hold the same
        // ChangePasswordRepositoryImpl.
        return (T) new ComponentHolder(mainComponent.serversProvider.get());

        case 15: { // data.source.DataSource
          // Typed DataSource, but a ChangePasswordRepositoryImpl is returned; ids 17 and 21 build
          // their repositories from the same three singletons.
          RemoteDataSource remoteDataSource = singletonComponent.remoteDataSource.get();
          UserSettingsManager userSettingsManager = singletonComponent.preferences.get();
          LocalAppDatabase database = singletonComponent.database.get();
          return (T) new ChangePasswordRepositoryImpl(remoteDataSource, database, userSettingsManager);
        }

        case 16: // app.reports.ChartReportInteractor
        // Both use cases are built fresh for this interactor and then cached with it by
        // tunnelProvider.
        return (T) new ChartReportInteractor(createTunnelController(mainComponent), createPingService(mainComponent));

        case 17: { // commands.CommandRepository
          RemoteDataSource remoteDataSource = singletonComponent.remoteDataSource.get();
          UserSettingsManager userSettingsManager = singletonComponent.preferences.get();
          LocalAppDatabase database = singletonComponent.database.get();
          return (T) new CommandsRepositoryImpl(remoteDataSource, database, userSettingsManager);
        }

        case 18: // DictionariesRepositoryImpl
        return (T) new DictionariesRepositoryImpl(singletonComponent.remoteDataSource.get(), mainComponent.monitorProvider.get(), singletonComponent.coroutineScope.get());

        // The set holds the cached table and chart interactors, so they are the same objects that
        // connectionProvider and tunnelProvider return. ImmutableSet keeps them in the order
        // given.
        case 19: // app.reports.ReportInteractor
        // Building the set reaches cases 20 and 16.
        return (T) new ReportInteractor(createPingService(mainComponent), ImmutableSet.of(mainComponent.connectionProvider.get(), mainComponent.tunnelProvider.get()));

        // Builds its own TrackDataSource, DownloadReportUseCase, ShareExcelUseCase and
        // SaveReportUseCase; only the map repository is shared. remoteDataSource and shareRemote
        // read the same AppComponent2 provider.
        case 20: { // app.reports.TableReportInteractor
          MapController mapRepository = mainComponent.syncProvider.get();
          RemoteDataSource trackRemote = mainComponent.singletonComponent.remoteDataSource.get();
          UnitRepositoryImpl settingsHelper = mainComponent.createSettingsHelper();
          Context trackContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(mainComponent.singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(trackContext);
          TrackDataSource trackDataSource = new TrackDataSource(new TrackRepositoryImpl(trackRemote, settingsHelper, trackContext));
          DownloadReportUseCase downloadReportUseCase = createPingService(mainComponent);
          RemoteDataSource remoteDataSource = singletonComponent.remoteDataSource.get();
          RemoteDataSource shareRemote = mainComponent.singletonComponent.remoteDataSource.get();
          Context shareContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(mainComponent.singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(shareContext);
          ShareExcelUseCase shareExcelUseCase = new ShareExcelUseCase(shareContext, shareRemote);
          SaveReportUseCase reportLoader = createTunnelController(mainComponent);
          return (T) new TableReportInteractor(mapRepository, trackDataSource, downloadReportUseCase, remoteDataSource, shareExcelUseCase, reportLoader);
        }

        case 21: { // terminal.TerminalRepository
          UserSettingsManager userSettingsManager = singletonComponent.preferences.get();
          LocalAppDatabase database = singletonComponent.database.get();
          RemoteDataSource remoteDataSource = singletonComponent.remoteDataSource.get();
          return (T) new TerminalRepositoryImpl(remoteDataSource, database, userSettingsManager);
        }

        case 22: // app.video.settings2.VideoSettingsRemote
        // Typed VideoSettingsRemote, but a UnitVideoRepositoryImpl is returned.
        return (T) new UnitVideoRepositoryImpl(singletonComponent.remoteDataSource.get(), singletonComponent.database.get(), singletonComponent.coroutineScope.get());

        // Reached for any id with no case, such as 23. A provider added in initialize needs a
        // matching case here.
        default: throw new AssertionError(id);
      }
    }
  }
}
