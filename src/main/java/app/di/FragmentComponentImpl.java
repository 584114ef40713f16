/*
 * Injects the fields of the app's fragments and builds map presenters for one fragment scope. It
 * draws on the activity component, the AppComponent that owns the map repository, and the
 * AppComponent2 singletons. The constructor stores the three components and runs initialize, which
 * wraps PresenterProvider in SingleCheck so each instance hands out one MapPresenterFactory. Each
 * inject method writes a fragment's fields from these sources, and many fragments have no fields,
 * leaving their methods empty. View-model factories come from the activity component's
 * FactoryComponents.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.collect.ImmutableSet;

import app.geozone2.GeoZoneRender;
import app.geozones.coroutines.GeozonesListFragment;
import lastpoint.LastPointSheetFragment;
import app.mainflow.MainFlowFragment;
import app.map.camera.CameraDirector;
import app.map.fragment.RowDetailsBottomSheetFragment;
import app.map.heatmap.HeatMapRender;
import app.map.lastpoint.LastPointsLayer;
import listener.EventHandler;
import app.map.notifications.NotificationRender;
import app.map3.MapController;
import app.map.settings.MapSettingsFragment;
import app.map6.MapPresenter;
import app.map6.MapPresenterFactory;
import unit.video.UnitVideoFragment;
import app.notifications.list.NotificationsListFragment;
import app.mapsettings.MapDataStoreManager;
import app.profile2.ProfileFragment;
import app.qrcode.ui.QrCodeFlowFragment;
import app.welbenia.QrQuestionFragment;
import presentation.reportstate.ReportFlowFragment;
import app.track.player.TrackPlayerFragment;
import ui.units.UnitsListFragment;
import video.details.UnitDetailsVideoFragment;
import velrotix.VelroTixFragment;
import map.trackreport.TrackReportRender;
import offlinemaps.OfflineDownloadFragment;
import ru.fennenia.skif.features.map_feature.presentation.MapFragment;

public final class FragmentComponentImpl extends ComponentHub {

  public final AppComponent2 singletonComponent;

  public final ActivityComponent activityComponent;

  public final AppComponent mainComponent;

  /**
   * One MapPresenterFactory per fragment component; each create call on it still builds a new
   * MapPresenter.
   */
  public javax.inject.Provider<MapPresenterFactory> presenterProvider;

  public FragmentComponentImpl(AppComponent2 singletonComponent, AppComponent mainComponent,
      ActivityComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    this.mainComponent = mainComponent;
    this.activityComponent = activityComponent;

    // Must run after the three fields are set, because PresenterProvider copies mainComponent and
    // activityComponent when it is constructed.
    initialize();

  }

  // A fragment uses the view-model factories of its activity.
  @Override
  public final app.viewmodel.ViewModelFactories.FactoryComponents getFactory() {
    return activityComponent.getFactory();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.presenterProvider = dagger.internal.SingleCheck.provider(new PresenterProvider<MapPresenterFactory>(mainComponent, activityComponent, this));
  }

  /**
   * Both fields lead to the same MapRepositoryImpl. The presenter factory reads syncProvider on
   * each create, and mapTileSource is that provider's cached instance.
   */
  @Override
  public void injectMapFragment(MapFragment mapFragment) {
    mapFragment.mapControllerFactory = presenterProvider.get();
    // Resolved without being stored
    singletonComponent.appContext.get();
    mapFragment.mapTileSource = mainComponent.syncProvider.get();
  }

  /**
   * Gets the shared MapRepositoryImpl, the same object the map presenter and the track players
   * use.
   */
  @Override
  public void injectTrackPlayerFragment(TrackPlayerFragment trackPlayerFragment) {
    trackPlayerFragment.trackPresenter = mainComponent.syncProvider.get();
  }

  @Override
  public void injectQrQuestionFragment(QrQuestionFragment qrQuestionFragment) {
    qrQuestionFragment.router = singletonComponent.appScope.get();
  }

  @Override
  public void injectMainFlowFragment(MainFlowFragment mainFlowFragment) {
    mainFlowFragment.navigatorHolder = singletonComponent.ioDispatcher.get();
    mainFlowFragment.router = coroutines.DispatcherModule.provideDispatcher();
  }

  /**
   * Like most router fields here, this one comes from the static
   * DispatcherModule.provideDispatcher rather than from any component's provider field, so it
   * needs no component state.
   */
  @Override
  public void injectUnitsListFragment(UnitsListFragment unitsListFragment) {
    unitsListFragment.router = coroutines.DispatcherModule.provideDispatcher();
  }

  @Override
  public void injectQrCodeFlowFragment(QrCodeFlowFragment qrCodeFlowFragment) {
    qrCodeFlowFragment.routerHolder = singletonComponent.appContext.get();
  }

  @Override
  public void injectRowDetailsBottomSheetFragment(RowDetailsBottomSheetFragment rowDetailsBottomSheetFragment) {
    rowDetailsBottomSheetFragment.focusController = mainComponent.syncProvider.get();
  }

  /**
   * Unlike the other router fields, rootRouter is derived from the fragment instance itself
   * through FlowNavigationKt.navigator.
   */
  @Override
  public void injectUnitDetailsVideoFragment(UnitDetailsVideoFragment unitDetailsVideoFragment) {
    unitDetailsVideoFragment.rootRouter = utils.FlowNavigationKt.navigator(unitDetailsVideoFragment);
  }

  @Override
  public void injectNotificationsListFragment(NotificationsListFragment notificationsListFragment) {
    notificationsListFragment.router = singletonComponent.appScope.get();
  }

  @Override
  public void injectUnitVideoFragment(UnitVideoFragment unitVideoFragment) {
    unitVideoFragment.rootRouter = coroutines.DispatcherModule.provideDispatcher();
  }

  /**
   * AppComponent2's appContext provider yields a coil.ImageLoader, as the typed locals in
   * PresenterProvider show; the profile fragment takes it as its image loader.
   */
  @Override
  public void injectProfileFragment(ProfileFragment profileFragment) {
    profileFragment.imageLoader = singletonComponent.appContext.get();
  }

  @Override
  public void injectMapSettingsFragment(MapSettingsFragment mapSettingsFragment) {
    mapSettingsFragment.router = coroutines.DispatcherModule.provideDispatcher();
  }

  @Override
  public void injectOfflineDownloadFragment(OfflineDownloadFragment offlineDownloadFragment) {
    // Resolved without being stored
    singletonComponent.appContext.get();
    // The screen opens inside the main flow (from the map settings), whose router it leaves by.
    offlineDownloadFragment.router = coroutines.DispatcherModule.provideDispatcher();
  }

  /** The reports flow's base asks for its injection under this name. */
  @Override
  public void onStateChanged(ReportFlowFragment reportFlowFragment) {
    injectReportFlowFragment(reportFlowFragment);
  }

  @Override
  public void injectReportFlowFragment(ReportFlowFragment reportFlowFragment) {
    reportFlowFragment.mainFlowRouter = coroutines.DispatcherModule.provideDispatcher();
  }

  @Override
  public void injectGeozonesListFragment(GeozonesListFragment geozonesListFragment) {
    geozonesListFragment.router = coroutines.DispatcherModule.provideDispatcher();
  }

  @Override
  public void injectVelroTixFragment(VelroTixFragment velroTixFragment) {
    velroTixFragment.mainRouter = coroutines.DispatcherModule.provideDispatcher();
  }

  @Override
  public void injectLastPointSheetFragment(LastPointSheetFragment lastPointSheetFragment) {
    lastPointSheetFragment.coordinator = coroutines.DispatcherModule.provideDispatcher();
  }

  /** The unit card's Hilt base asks for its injection under this name; the card has no injected fields. */
  @Override
  public void onDismissed() {
  }

  /**
   * This and the other empty inject methods below satisfy ComponentHub and leave their fragments
   * untouched. Giving such a fragment a dependency means setting its field in the matching method.
   */
  @Override
  public void injectUnitNotificationsFragment() {
  }

  @Override
  public void injectARFragment() {
  }

  @Override
  public void injectBillingFragment() {
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectGeozoneListBottomSheetFragment() {
  }

  @Override
  public void injectBillingHistoryFragment() {
  }

  @Override
  public void injectListMapFragment() {
  }

  @Override
  public void injectNewCommandFragment() {
  }

  @Override
  public void injectMapNotificationsFragment() {
  }

  @Override
  public void injectOsmMapFragment() {
  }

  @Override
  public void inject23() {
  }

  @Override
  public void injectNotificationItemBottomSheetFragment() {
  }

  /** The notification details' base asks for its injection under this name; it has no fields. */
  @Override
  public void onNotificationAction() {
  }

  @Override
  public void injectProfileFragment() {
  }

  @Override
  public void injectNotificationByTypeFragment() {
  }

  @Override
  public void injectListGeozonesFragment() {
  }

  @Override
  public void injectNotificationsFlowFragment() {
  }

  @Override
  public void injectHelpFragment() {
  }

  @Override
  public void injectListGeofencesFragment() {
  }

  @Override
  public void injectNewCommandFlowFragment() {
  }

  @Override
  public void injectMapSettingsSearchFragment() {
  }

  @Override
  public void injectTerminalSettingsFragment() {
  }

  /**
   * Built from the activity component's view-model keys and builder.
   */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    app.viewmodel.ViewModelFactories.FactoryComponents factory = activityComponent.getFactory();
    // Pairs the Application from AppComponent2's appModule with the keys and component of the
    // activity's FactoryComponents, the same object getFactory returns.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), factory.keys, factory.component);
  }

  @Override
  public void injectCommandUnitsFragment() {
  }

  @Override
  public void injectManageAccountFragment() {
  }

  @Override
  public void injectBottomSheet() {
  }

  @Override
  public void injectAuthFragment(app.auth.flow.AuthFragment authFragment) {
  }

  @Override
  public void injectSplashFragment() {
  }

  @Override
  public void onReady() {
  }

  @Override
  public void injectChangePasswordFragment() {
  }

  @Override
  public void injectTerminalMainFragment() {
  }

  @Override
  public void inject21() {
  }

  @Override
  public void injectReportsListFragment() {
  }

  /** The report menu's base asks for its injection under this name. */
  @Override
  public void onReportMenuUpdated() {
    // injectReportsListFragment is empty, so this call writes no fields.
    injectReportsListFragment();
  }

  @Override
  public void injectChartReportFragment() {
  }

  @Override
  public void injectTableReportFragment() {
  }

  @Override
  public void injectVideoPlayerFragment() {
  }

  @Override
  public void injectRowDetailsPagerFragment() {
  }

  @Override
  public void injectUnitDetailsFragment() {
  }

  @Override
  public void injectUnitInfoFragment() {
  }

  @Override
  public void injectGeozoneDetailsFragment() {
  }

  @Override
  public void reset() {
  }

  @Override
  public void injectDatePickerFragment() {
  }

  @Override
  public void injectSelectTableFragment() {
  }

  @Override
  public void injectSearchFragment() {
  }

  @Override
  public void refresh2() {
  }

  @Override
  public void injectAboutFragment() {
  }

  @Override
  public void injectSupportFragment() {
  }

  /** The finance report flow's base asks for its injection under this name; the flow has no injected fields. */
  @Override
  public void openFlow(app.reports.finance.FinanceReportFlowFragment fragment) {
  }

  @Override
  public void injectQrCreateObjectFragment() {
  }

  @Override
  public void injectTrackSettingsFragment() {
  }

  @Override
  public void injectReportSettingsFragment() {
  }

  /**
   * get returns a new anonymous MapPresenterFactory each time; the SingleCheck in initialize is
   * what keeps one per fragment component. The factory reads the components only inside create, so
   * nothing is resolved until a presenter is requested.
   */
  public static final class PresenterProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent mainComponent;

    public final ActivityComponent activityComponent;

    public final FragmentComponentImpl fragmentComponentImpl;

    public PresenterProvider(AppComponent mainComponent, ActivityComponent activityComponent,
        FragmentComponentImpl fragmentComponentImpl) {
      this.mainComponent = mainComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new MapPresenterFactory() {
        // Each create builds a full new layer set except trackRender, which comes from
        // mapperProvider and is therefore one TrackRender shared by every presenter of this
        // AppComponent. Every layer and the presenter read syncProvider, so they all work on one
        // MapRepositoryImpl.
        @Override
        public MapPresenter create(app.map2.MapView map, LifecycleOwner manager) {
          PresenterProvider<T> provider = PresenterProvider.this;
          // Taken from the activity component, so the presenter gets the hosting activity rather
          // than the application.
          Activity activity = provider.activityComponent.activity;
          FragmentComponentImpl component = provider.fragmentComponentImpl;
          MapController cameraRepository = component.mainComponent.syncProvider.get();
          CameraDirector cameraDirector = new CameraDirector(cameraRepository);
          AppComponent geoZoneComponent = component.mainComponent;
          MapController geoZoneRepository = geoZoneComponent.syncProvider.get();
          Context geoZoneContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(geoZoneComponent.singletonComponent.appModule);
          // Null check of the application context
          dagger.internal.Preconditions.checkNotNullFromProvides(geoZoneContext);
          GeoZoneRender geoZoneRender = new GeoZoneRender(geoZoneRepository, geoZoneContext);
          MapController heatMapRepository = component.mainComponent.syncProvider.get();
          HeatMapRender heatMapRender = new HeatMapRender(heatMapRepository);
          AppComponent lastPointComponent = component.mainComponent;
          MapController lastPointRepository = lastPointComponent.syncProvider.get();
          MapDataStoreManager permissionHelper = lastPointComponent.createPermissionHelper();
          navigation2.DetailsNavigator lastPointRouter = coroutines.DispatcherModule.provideDispatcher();
          LastPointsLayer lastPointsLayer = new LastPointsLayer(lastPointRepository, permissionHelper, lastPointRouter);
          AppComponent notificationComponent = component.mainComponent;
          MapController notificationRepository = notificationComponent.syncProvider.get();
          coil.ImageLoader notificationAppContext = notificationComponent.singletonComponent.appContext.get();
          navigation2.DetailsNavigator notificationRouter = coroutines.DispatcherModule.provideDispatcher();
          Context notificationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(notificationComponent.singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(notificationContext);
          NotificationRender notificationRender = new NotificationRender(notificationRepository, notificationAppContext, notificationRouter, notificationContext);
          EventHandler trackRender = component.mainComponent.mapperProvider.get();
          // The seventh layer goes through this one-element array because ImmutableSet.of takes
          // six named elements followed by varargs.
          EventHandler[] otherLayers = new EventHandler[1];
          AppComponent trackReportComponent = component.mainComponent;
          MapController trackReportRepository = trackReportComponent.syncProvider.get();
          coil.ImageLoader trackReportAppContext = trackReportComponent.singletonComponent.appContext.get();
          Context trackReportContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(trackReportComponent.singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(trackReportContext);
          otherLayers[0] = new TrackReportRender(trackReportRepository, trackReportAppContext, trackReportContext);
          // ImmutableSet keeps insertion order and would drop duplicates. The order is camera,
          // geozones, heat map, last points, notifications, track, then track report.
          ImmutableSet<EventHandler> layers = ImmutableSet.of(cameraDirector, geoZoneRender, heatMapRender, lastPointsLayer, notificationRender, trackRender, otherLayers);
          // provider.mainComponent is the same AppComponent as component.mainComponent, because
          // initialize passes this component's mainComponent to PresenterProvider.
          MapController mapRepository = provider.mainComponent.syncProvider.get();
          return new MapPresenter(map, manager, activity, layers, mapRepository);
        }
      };
    }
  }
}
