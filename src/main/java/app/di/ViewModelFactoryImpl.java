/*
 * Builds every view model this app registers, plus four helper objects those view models share.
 * getHiltViewModelMap keys each view model's fully qualified class name to a SwitchingProvider.
 * Each provider's integer id picks one branch of a single switch, and that branch calls a
 * constructor with values from the singleton component, the activity-retained component, the
 * SavedStateHandle, or one of four memoized providers held by this factory. The constructor must
 * assign every field before any get() runs, because branches read the factory's fields only when
 * get() is called. Ids 3, 4, 9 and 26 are wrapped in DoubleCheck or SingleCheck, so each builds
 * once per factory instance, while view-model providers are unwrapped and build a new object on
 * every call.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

import ru.fennenia.skif.application.activity.AppActivityViewModel;
import ru.fennenia.skif.features.ar_feature.presentation.ARViewModel;
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;
import ru.fennenia.skif.features.auth_feature.presentation.qr.ScanQrViewModel;
import ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel;
import ru.fennenia.skif.features.commands_feature.presentation.CommandsViewModel;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;
import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel;
import ru.fennenia.skif.features.geozones_feature.presentation.details.GeozoneDetailsViewModel;
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel;
import ru.fennenia.skif.features.geozones_feature.presentation.list.filter.GeozoneFilterViewModel;
import ru.fennenia.skif.features.home_feature.presentation.VelroTixViewModel;
import ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel;
import ru.fennenia.skif.features.home_feature.presentation.map_settings.map_type.MapTypeViewModel;
import ru.fennenia.skif.features.home_feature.presentation.offile_maps.OfflineDownloadViewModel;
import ru.fennenia.skif.features.map_feature.presentation.MapViewModel;
import ru.fennenia.skif.features.notifications_feature.presentation.details.NotificationViewModel;
import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel;
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel;
import ru.fennenia.skif.features.profile_feature.presentation.SelectCompanyViewModel;
import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object.SelectObjectViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.menu.pick_table.SelectTableViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.menu.pick_template.SelectTemplateViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;
import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel;
import ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel;
import ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsViewModel;
import ru.fennenia.skif.features.terminal_feature.presentation.support_request.TerminalSupportRequestViewModel;
import ru.fennenia.skif.features.track_feature.presentation.TrackViewModel;
import ru.fennenia.skif.features.units_feature.presentation.details.UnitBottomSheetViewModel;
import ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel;
import ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel;
import ru.fennenia.skif.features.video_feature.presentation.container.VideoCamsViewModel;
import ru.fennenia.skif.features.video_feature.presentation.settings.VideoSettingsViewModel;
import ru.fennenia.skif.main_feature.data.repository.ServersRepository;
import ru.fennenia.skif.main_feature.presentation.MainFlowViewModel;

import features.ar.domain.ARUseCase;

import mainstate.MainStateHolder;

import auth.AuthDependencies;

import app.auth.repository.AuthRepositoryImpl;

import billing.BillingHistoryRepository;
import billing.BillingRepositoryHolder;
import billing.ProfileUseCase;

import chronology.ChronologyStore;
import chronology.ChronologyStateProvider;

import app.company.SettingsEffectRunner;

import coroutines.DispatcherModule;

import app.dashboard.model.GetDashboardDataUseCase;
import app.dashboard.model.GetReportRowsUseCase;

import app.geozone.GeoZoneFetcher;
import app.geozone.GeoZoneFlowProvider;

import app.camera.TaggedLogger;

import mapper.ViewBindings;

import app.notification.NotificationStateMapper;

import app.server.query.ConfigFlowSource;
import app.server.query.ServerByGroupSource;

import app.repository2.ComplexFieldRepository;

import app.melberel.companies.DataRepository;

import app.remote.RequestSource;

import app.map.state.GetReportFromCacheUseCase;
import app.map.state.LocationFlowSource;
import app.map.state.RemoveReportFromCacheUseCase;

import app.report2.ReportTemplateLoader;

import app.repository.NotificationsRepositoryImpl;
import app.repository.TrackRepositoryImpl;

import app.remote.RemoteServerApi;

import app.data.template.TemplateQueryHandler;

import app.reports.templates.CompanyUnitUseCase;
import app.reports.templates.TemplateByIdUseCase;
import app.reports.templates.TemplatesInCompanyLoader;

import app.paging.track.TrackDataSource;

import domain.units.CompanyUnitsLoader;
import domain.units.ObserveUnitsQuery;
import domain.units.UnitLookupQuery;

import unitreport.UnitReportFlowUseCase;

import holder.DataHolder;

import dagger.internal.Preconditions;

/**
 * Each instance owns its own set of providers. Memoized dependencies, such as the AuthDependencies
 * from id 3, are therefore shared only among view models built through the same instance, never
 * across two instances.
 */
public final class ViewModelFactoryImpl extends ViewModelComponentBase {
   /**
    * Singleton-level component. SwitchingProvider keeps its own reference to the same object, so
    * branches reach it either directly or as viewModelFactoryImpl.singletonCImpl.
    */
   public final AppComponent2 singletonCImpl;

   /**
    * Activity-retained component. It supplies most per-screen values, such as syncProvider and the
    * create*Helper calls. It also exposes singletonComponent, which several branches use to reach
    * database and remoteDataSource.
    */
   public final AppComponent activityRetainedCImpl;

   /**
    * Despite its name, this holds the SavedStateHandle itself, not a provider. Branches pass this
    * one object to every view model that takes a handle: ids 2, 8, 10, 12, 21, 25, 32, 35 to 38,
    * 40, 42 and 43.
    */
   public final SavedStateHandle savedStateHandleProvider;

   /**
    * Id 11. Although it is assigned first in the constructor, it is not wrapped, so every get()
    * builds a new DashboardViewModel, just like the other view-model providers.
    */
   public SwitchingProvider<DashboardViewModel> dashboardViewModelProvider;

   /**
    * Id 4, memoized by DoubleCheck. Its single value is the AuthRepositoryImpl built in case 4,
    * and only case 3 reads it.
    */
   public javax.inject.Provider<RequestSource> serverSourceProvider;

   /**
    * Id 3, memoized by DoubleCheck. Every AuthViewModel built through this factory receives the
    * same AuthDependencies, and the ServersRepository inside it is constructed only once.
    */
   public javax.inject.Provider<AuthDependencies> factoryProvider;

   /**
    * Id 9. Only case 8 reads it, passing the same cached ChronologyStateProvider to each
    * ChronologyViewModel.
    */
   public javax.inject.Provider<ChronologyStateProvider> reportsDataSourceProvider;

   /**
    * Id 26, memoized by DoubleCheck. Case 25 therefore hands the same DataRepository to every
    * QrFlowViewModel built through this factory.
    */
   public javax.inject.Provider<ComplexFieldRepository> qrDataSourceProvider;

   /**
    * This field and each later SwitchingProvider field stay unwrapped. Calling get() on any of
    * them runs its branch again and returns a fresh view model with freshly built per-view-model
    * helpers.
    */
   public SwitchingProvider<AppActivityViewModel> appActivityViewModelProvider;

   public SwitchingProvider<AuthViewModel> authViewModelProvider;

   public SwitchingProvider<BillingViewModel> billingViewModelProvider;

   public SwitchingProvider<ChangePasswordViewModel> changePasswordViewModelProvider;

   public SwitchingProvider<ChartViewModel> chartViewModelProvider;

   public SwitchingProvider<ChronologyViewModel> chronologyViewModelProvider;

   public SwitchingProvider<CommandsViewModel> commandsViewModelProvider;

   public SwitchingProvider<GeozoneDetailsViewModel> geozoneDetailsViewModelProvider;

   public SwitchingProvider<GeozoneFilterViewModel> geozoneFilterViewModelProvider;

   public SwitchingProvider<GeozonesListViewModel> geozonesListViewModelProvider;

   public SwitchingProvider<VelroTixViewModel> velroTixViewModelProvider;

   public SwitchingProvider<MainFlowViewModel> mainFlowViewModelProvider;

   public SwitchingProvider<MapSettingsViewModel> mapSettingsViewModelProvider;

   public SwitchingProvider<MapTypeViewModel> mapTypeViewModelProvider;

   public SwitchingProvider<MapViewModel> mapViewModelProvider;

   public SwitchingProvider<NewCommandViewModel> newCommandViewModelProvider;

   public SwitchingProvider<NotificationViewModel> notificationViewModelProvider;

   public SwitchingProvider<NotificationsListViewModel> notificationsListViewModelProvider;

   public SwitchingProvider<OfflineDownloadViewModel> offlineDownloadViewModelProvider;

   public SwitchingProvider<ProfileViewModel> profileViewModelProvider;

   public SwitchingProvider<QrFlowViewModel> qrFlowViewModelProvider;

   public SwitchingProvider<ReportFlowViewModel> reportFlowViewModelProvider;

   public SwitchingProvider<ReportMenuViewModel> reportMenuViewModelProvider;

   public SwitchingProvider<ScanQrViewModel> scanQrViewModelProvider;

   public SwitchingProvider<SelectCompanyViewModel> selectCompanyViewModelProvider;

   public SwitchingProvider<SelectObjectViewModel> selectObjectViewModelProvider;

   public SwitchingProvider<SelectTableViewModel> selectTableViewModelProvider;

   public SwitchingProvider<SelectTemplateViewModel> selectTemplateViewModelProvider;

   public SwitchingProvider<TableFlowViewModel> tableFlowViewModelProvider;

   public SwitchingProvider<TerminalMainViewModel> terminalMainViewModelProvider;

   public SwitchingProvider<TerminalPhoneValidationViewModel> terminalPhoneValidationViewModelProvider;

   public SwitchingProvider<TerminalSettingsViewModel> terminalSettingsViewModelProvider;

   public SwitchingProvider<TerminalSupportRequestViewModel> terminalSupportRequestViewModelProvider;

   public SwitchingProvider<TrackViewModel> trackViewModelProvider;

   public SwitchingProvider<UnitBottomSheetViewModel> unitBottomSheetViewModelProvider;

   public SwitchingProvider<UnitsListViewModel> unitsListViewModelProvider;

   public SwitchingProvider<VideoCamsViewModel> videoCamsViewModelProvider;

   public SwitchingProvider<VideoSettingsViewModel> videoSettingsViewModelProvider;

   /**
    * Id 0, even though it is declared and assigned last.
    */
   public SwitchingProvider<ARViewModel> aRViewModelProvider;

   /**
    * Only wraps providers and calls no get(). DoubleCheck.provider and SingleCheck.provider just
    * store the delegate, so no branch runs during construction. Because of that, the order of the
    * provider assignments below does not matter; what matters is that all are set before the map
    * is handed out.
    */
   public ViewModelFactoryImpl(AppComponent2 singletonCImpl,
       AppComponent activityRetainedCImpl, SavedStateHandle savedStateHandleProvider) {
     // The three arguments are stored first, and each SwitchingProvider also receives them
     // directly. A branch that reads them through viewModelFactoryImpl therefore sees the same
     // objects as one that reads its own copy.
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
     this.savedStateHandleProvider = savedStateHandleProvider;
     // The ids do not follow field order. Each id must match the case of the same number in
     // SwitchingProvider.get(); for example, 11 here reaches the DashboardViewModel branch.
     // Because the cast to T is erased, a wrong id would not fail in get() but only where the
     // caller first uses the value as the expected type.
     this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 11);
     // DoubleCheck caches the first result and returns it on every later call. It locks around the
     // first build, so concurrent callers still receive one instance.
     this.serverSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RequestSource>(singletonCImpl, activityRetainedCImpl, this, 4));
     // Id 3's branch reads serverSourceProvider. Both wrappers exist before either is called, so
     // the relative order of these two lines is free.
     this.factoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AuthDependencies>(singletonCImpl, activityRetainedCImpl, this, 3));
     // This field is the only one wrapped with dagger.internal.SingleCheck rather than dagger.internal.DoubleCheck; it holds the factory
     // from case 9, not a store.
     this.reportsDataSourceProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<ChronologyStateProvider>(singletonCImpl, activityRetainedCImpl, this, 9));
     // Case 25 is the only reader of this field.
     this.qrDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ComplexFieldRepository>(singletonCImpl, activityRetainedCImpl, this, 26));
     // From here to the end, each field gets a bare SwitchingProvider. Ids 3, 4, 9, 11 and 26 are
     // absent from this run because they were assigned above.
     this.appActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 1);
     this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 2);
     this.billingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 5);
     this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 6);
     this.chartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 7);
     this.chronologyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 8);
     this.commandsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 10);
     this.geozoneDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 12);
     this.geozoneFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 13);
     this.geozonesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 14);
     this.velroTixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 15);
     this.mainFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 16);
     this.mapSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 17);
     this.mapTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 18);
     this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 19);
     this.newCommandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 20);
     this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 21);
     this.notificationsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 22);
     this.offlineDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 23);
     this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 24);
     this.qrFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 25);
     // Id 26 is skipped here; it is the DoubleCheck-wrapped qrDataSourceProvider assigned earlier.
     this.reportFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 27);
     this.reportMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 28);
     this.scanQrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 29);
     this.selectCompanyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 30);
     this.selectObjectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 31);
     this.selectTableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 32);
     this.selectTemplateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 33);
     this.tableFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 34);
     this.terminalMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 35);
     this.terminalPhoneValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 36);
     this.terminalSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 37);
     this.terminalSupportRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 38);
     this.trackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 39);
     this.unitBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 40);
     this.unitsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 41);
     this.videoCamsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 42);
     this.videoSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 43);
     // After this line every id from 0 to 43 has been assigned exactly once, 44 providers in all.
     // Forty of them are view models, and four are internal dependencies.
     this.aRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 0);
   }

   // Maps each view model's class name to its provider.
   @Override
   public final ImmutableMap getHiltViewModelMap() {
     // The expected size of 40 matches the number of entries below. Ids 3, 4, 9 and 26 are
     // internal helpers and get no key. Guava's build() throws IllegalArgumentException on a
     // duplicate key, so a repeated class name fails when the map is built.
     ImmutableMap.Builder builder =
             ImmutableMap.builderWithExpectedSize(40);
     // Keys are plain strings, not class literals. Renaming or moving a view-model class without
     // updating its key here leaves a lookup under the new name with no entry.
     builder.put("ru.fennenia.skif.features.ar_feature.presentation.ARViewModel", aRViewModelProvider);
     builder.put("ru.fennenia.skif.application.activity.AppActivityViewModel", appActivityViewModelProvider);
     builder.put("ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel", authViewModelProvider);
     builder.put("ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel", billingViewModelProvider);
     builder.put("ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel", changePasswordViewModelProvider);
     builder.put("ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel", chartViewModelProvider);
     builder.put("ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel", chronologyViewModelProvider);
     builder.put("ru.fennenia.skif.features.commands_feature.presentation.CommandsViewModel", commandsViewModelProvider);
     // Maps to the provider with id 11, the one assigned first in the constructor.
     builder.put("ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel", dashboardViewModelProvider);
     builder.put("ru.fennenia.skif.features.geozones_feature.presentation.details.GeozoneDetailsViewModel", geozoneDetailsViewModelProvider);
     builder.put("ru.fennenia.skif.features.geozones_feature.presentation.list.filter.GeozoneFilterViewModel", geozoneFilterViewModelProvider);
     builder.put("ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel", geozonesListViewModelProvider);
     builder.put("ru.fennenia.skif.features.home_feature.presentation.VelroTixViewModel", velroTixViewModelProvider);
     builder.put("ru.fennenia.skif.main_feature.presentation.MainFlowViewModel", mainFlowViewModelProvider);
     builder.put("ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel", mapSettingsViewModelProvider);
     builder.put("ru.fennenia.skif.features.home_feature.presentation.map_settings.map_type.MapTypeViewModel", mapTypeViewModelProvider);
     builder.put("ru.fennenia.skif.features.map_feature.presentation.MapViewModel", mapViewModelProvider);
     builder.put("ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel", newCommandViewModelProvider);
     builder.put("ru.fennenia.skif.features.notifications_feature.presentation.details.NotificationViewModel", notificationViewModelProvider);
     builder.put("ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel", notificationsListViewModelProvider);
     builder.put("ru.fennenia.skif.features.home_feature.presentation.offile_maps.OfflineDownloadViewModel", offlineDownloadViewModelProvider);
     builder.put("ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel", profileViewModelProvider);
     builder.put("ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel", qrFlowViewModelProvider);
     builder.put("ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel", reportFlowViewModelProvider);
     builder.put("ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel", reportMenuViewModelProvider);
     builder.put("ru.fennenia.skif.features.auth_feature.presentation.qr.ScanQrViewModel", scanQrViewModelProvider);
     builder.put("ru.fennenia.skif.features.profile_feature.presentation.SelectCompanyViewModel", selectCompanyViewModelProvider);
     builder.put("ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object.SelectObjectViewModel", selectObjectViewModelProvider);
     builder.put("ru.fennenia.skif.features.reports_feature.presentation.menu.pick_table.SelectTableViewModel", selectTableViewModelProvider);
     builder.put("ru.fennenia.skif.features.reports_feature.presentation.menu.pick_template.SelectTemplateViewModel", selectTemplateViewModelProvider);
     builder.put("ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel", tableFlowViewModelProvider);
     builder.put("ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel", terminalMainViewModelProvider);
     // The key and value are split over two lines only for length; this is a single put like the
     // others.
     builder.put("ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel",
         terminalPhoneValidationViewModelProvider);
     builder.put("ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsViewModel", terminalSettingsViewModelProvider);
     builder.put("ru.fennenia.skif.features.terminal_feature.presentation.support_request.TerminalSupportRequestViewModel",
         terminalSupportRequestViewModelProvider);
     builder.put("ru.fennenia.skif.features.track_feature.presentation.TrackViewModel", trackViewModelProvider);
     builder.put("ru.fennenia.skif.features.units_feature.presentation.details.UnitBottomSheetViewModel", unitBottomSheetViewModelProvider);
     builder.put("ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel", unitsListViewModelProvider);
     builder.put("ru.fennenia.skif.features.video_feature.presentation.container.VideoCamsViewModel", videoCamsViewModelProvider);
     builder.put("ru.fennenia.skif.features.video_feature.presentation.settings.VideoSettingsViewModel", videoSettingsViewModelProvider);
     // Each call builds a new map, but the values are the same provider objects every time. Cached
     // dependencies behind them are therefore shared across calls.
     return builder.build();
   }

   /**
    * One class serves all 44 bindings. The id fixed at construction selects the switch branch, and
    * the references to both components and the owning factory give each branch everything it
    * reads.
    */
   public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
     /**
      * Same object as viewModelFactoryImpl.singletonCImpl, because the factory passes its own
      * constructor arguments. The branches use both spellings interchangeably.
      */
     public final AppComponent2 singletonCImpl;

     /**
      * Likewise the same object as viewModelFactoryImpl.activityRetainedCImpl.
      */
     public final AppComponent activityRetainedCImpl;

     /**
      * Back-reference through which branches read the SavedStateHandle and the memoized providers
      * for ids 3, 4, 9 and 26 at get() time.
      */
     public final ViewModelFactoryImpl viewModelFactoryImpl;

     /**
      * Branch selector, expected to be in the range 0 to 43; any other value reaches the default
      * case.
      */
     public final int id;

     public SwitchingProvider(AppComponent2 singletonCImpl, AppComponent activityRetainedCImpl,
         ViewModelFactoryImpl viewModelFactoryImpl, int id) {
       this.singletonCImpl = singletonCImpl;
       this.activityRetainedCImpl = activityRetainedCImpl;
       this.viewModelFactoryImpl = viewModelFactoryImpl;
       this.id = id;
     }

     /**
      * Builds a new object on every call. Where there is caching, it comes from the DoubleCheck or
      * SingleCheck wrapper around this provider, not from this method. The cast to T is unchecked,
      * so the id alone decides the real type returned.
      */
     @SuppressWarnings("unchecked")
     @Override
     public final T get() {
       // A single switch dispatches on id. Unwrapped view-model providers reach it on every
       // request, and memoized ones reach it only on their first request.
       switch (id) {
         // A new ARUseCase is wrapped around the activity-retained calculator for each view model,
         // and the application context comes from the singleton component.
         case 0: // ru.fennenia.skif.features.ar_feature.presentation.ARViewModel
         return (T) new ARViewModel(new ARUseCase(activityRetainedCImpl.calculatorProvider.get()), singletonCImpl.appContext.get());

         // Draws only on singleton-level values; none of this factory's own fields are read.
         case 1: // ru.fennenia.skif.application.activity.AppActivityViewModel
         return (T) new AppActivityViewModel(singletonCImpl.appScope.get(), singletonCImpl.preferences.get(), singletonCImpl.remoteDataSource.get(), singletonCImpl.localStore.get(), singletonCImpl.contextProvider.get());

         // factoryProvider.get() returns the cached AuthDependencies. On first use this builds it,
         // and through it the id 4 repository, so the first AuthViewModel pays that cost.
         case 2: // ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel
         return (T) new AuthViewModel(viewModelFactoryImpl.savedStateHandleProvider, viewModelFactoryImpl.factoryProvider.get(), singletonCImpl.preferences.get(), singletonCImpl.remoteDataSource.get(), singletonCImpl.appScope.get(), singletonCImpl.contextProvider.get());

         // Reached only through factoryProvider, so it runs at most once per factory.
         // serverSourceProvider.get() yields the cached AuthRepositoryImpl, while the
         // ServersRepository is created here from the connectivity monitor and the OkHttp client.
         case 3:
         return (T) new AuthDependencies(viewModelFactoryImpl.serverSourceProvider.get(), new ServersRepository(viewModelFactoryImpl.singletonCImpl.connectivityMonitor.get(), viewModelFactoryImpl.singletonCImpl.okHttpClient.get()));

         // Reached only through serverSourceProvider and built once per factory. Its three inputs
         // all come from the singleton component.
         case 4:
         return (T) new AuthRepositoryImpl(singletonCImpl.localStore.get(), singletonCImpl.remoteDataSource.get(), singletonCImpl.preferences.get());

         // A BillingHistoryRepository is built per view model from the session provider and the
         // singleton repository. DispatcherModule.provideDispatcher() is a static call made once
         // per construction.
         case 5: // ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel
         return (T) new BillingViewModel(new BillingHistoryRepository(activityRetainedCImpl.sessionProvider.get(), activityRetainedCImpl.singletonComponent.repositoryProvider.get()), singletonCImpl.preferences.get(), DispatcherModule.provideDispatcher());

         // Uses the activity-retained use case and the singleton app scope; no handle is involved.
         case 6: // ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel
         return (T) new ChangePasswordViewModel(activityRetainedCImpl.useCaseProvider.get(), singletonCImpl.appScope.get());

         // Takes a single dependency, the activity-retained tunnelProvider value.
         case 7: // ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel
         return (T) new ChartViewModel(activityRetainedCImpl.tunnelProvider.get());

         // The context is fetched first from the application-context module.
         // checkNotNullFromProvides throws NullPointerException on null before any other
         // dependency of this branch is read.
         case 8: { // ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel
         Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(activityRetainedCImpl.singletonComponent.appModule);
         Preconditions.checkNotNullFromProvides(context);
         // reportsDataSourceProvider returns the one cached ChronologyStateProvider, whereas
         // TrackDataSource and TrackRepositoryImpl are new for each view model. The non-null
         // context checked above goes to TrackRepositoryImpl.
         return (T) new ChronologyViewModel(viewModelFactoryImpl.reportsDataSourceProvider.get(), viewModelFactoryImpl.savedStateHandleProvider, activityRetainedCImpl.dataSourceProvider.get(), new TrackDataSource(new TrackRepositoryImpl(activityRetainedCImpl.singletonComponent.remoteDataSource.get(), activityRetainedCImpl.createSettingsHelper(), context)), activityRetainedCImpl.syncProvider.get());
         }

         // Id 9 returns a factory rather than a store, so the dependencies for each
         // ChronologyStore are gathered only when get() is called.
         case 9:
         // The anonymous provider captures this SwitchingProvider. Its get() reads
         // activityRetainedCImpl and viewModelFactoryImpl at each call rather than copying them
         // now.
         return (T) new ChronologyStateProvider() {
           // AppComponent.createPingService is a static call that takes the activity-retained
           // component, and it runs once per store built.
           @Override
           public final ChronologyStore get() {
             // Every get() call makes a new ReportTemplateLoader, DataHolder and
             // TaggedLogger. The database and sync objects come from providers, so all stores may
             // share them.
             return new ChronologyStore(AppComponent.createPingService(activityRetainedCImpl), new ReportTemplateLoader(new DataHolder(viewModelFactoryImpl.activityRetainedCImpl.singletonComponent.database.get()), new TaggedLogger(viewModelFactoryImpl.activityRetainedCImpl.singletonComponent.database.get())), activityRetainedCImpl.syncProvider.get());
           }
         };

         // Receives the shared SavedStateHandle, the activity-retained local source and a
         // dispatcher from the static provideDispatcher.
         case 10: // ru.fennenia.skif.features.commands_feature.presentation.CommandsViewModel
         return (T) new CommandsViewModel(viewModelFactoryImpl.savedStateHandleProvider, activityRetainedCImpl.localSourceProvider.get(), DispatcherModule.provideDispatcher());

         // GetReportRowsUseCase gets a new ViewBindings each time. The remoteDataSource it uses is
         // read through the factory, which is the same singleton component this provider holds.
         case 11: // ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel
         // The whole use-case graph is rebuilt for each DashboardViewModel. DataHolder
         // and TaggedLogger each read the database provider separately.
         return (T) new DashboardViewModel(new GetDashboardDataUseCase(new GetReportRowsUseCase(viewModelFactoryImpl.singletonCImpl.remoteDataSource.get(), new ViewBindings()), AppComponent.createPingService(viewModelFactoryImpl.activityRetainedCImpl), new ReportTemplateLoader(new DataHolder(viewModelFactoryImpl.activityRetainedCImpl.singletonComponent.database.get()), new TaggedLogger(viewModelFactoryImpl.activityRetainedCImpl.singletonComponent.database.get())), new ObserveUnitsQuery(viewModelFactoryImpl.activityRetainedCImpl.createSettingsHelper(), viewModelFactoryImpl.activityRetainedCImpl.createNetworkHelper())));

         // A new GeoZoneFlowProvider is built per view model from the static createSyncHelper,
         // syncProvider and storageProvider, alongside the shared handle and the preferences.
         case 12: // ru.fennenia.skif.features.geozones_feature.presentation.details.GeozoneDetailsViewModel
         return (T) new GeozoneDetailsViewModel(viewModelFactoryImpl.savedStateHandleProvider, new GeoZoneFlowProvider(AppComponent.createSyncHelper(viewModelFactoryImpl.activityRetainedCImpl), viewModelFactoryImpl.activityRetainedCImpl.syncProvider.get(), viewModelFactoryImpl.activityRetainedCImpl.storageProvider.get()), singletonCImpl.preferences.get());

         // A new GeoZoneFetcher wraps the activity-retained settings value; no other dependency is
         // passed.
         case 13: // ru.fennenia.skif.features.geozones_feature.presentation.list.filter.GeozoneFilterViewModel
         return (T) new GeozoneFilterViewModel(new GeoZoneFetcher(viewModelFactoryImpl.activityRetainedCImpl.settingsProvider.get()));

         // All three arguments come from the activity-retained component, and one of them is
         // produced by the static createSyncHelper.
         case 14: // ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
         return (T) new GeozonesListViewModel(activityRetainedCImpl.createNetworkHelper(), AppComponent.createSyncHelper(activityRetainedCImpl), activityRetainedCImpl.settingsProvider.get());

         // Nothing in this branch is cached by the factory itself; only the providers it reads may
         // cache their values.
         case 15: // ru.fennenia.skif.features.home_feature.presentation.VelroTixViewModel
         // The lifecycle provider is read twice: once wrapped in a new MainStateHolder and
         // once passed on directly.
         return (T) new VelroTixViewModel(activityRetainedCImpl.syncProvider.get(), new MainStateHolder(viewModelFactoryImpl.activityRetainedCImpl.lifecycleProvider.get()), activityRetainedCImpl.lifecycleProvider.get());

         case 16: // ru.fennenia.skif.main_feature.presentation.MainFlowViewModel
         // Receives a new MainStateHolder, separate from the one VelroTixViewModel gets in
         // case 15.
         return (T) new MainFlowViewModel(new MainStateHolder(viewModelFactoryImpl.activityRetainedCImpl.lifecycleProvider.get()), singletonCImpl.preferences.get(), activityRetainedCImpl.networkProvider.get(), activityRetainedCImpl.syncProvider.get());

         // createPermissionHelper is called once per MapSettingsViewModel, between the sync value
         // and the local store.
         case 17: // ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel
         return (T) new MapSettingsViewModel(activityRetainedCImpl.syncProvider.get(), activityRetainedCImpl.createPermissionHelper(), singletonCImpl.localStore.get());

         case 18: // ru.fennenia.skif.features.home_feature.presentation.map_settings.map_type.MapTypeViewModel
         return (T) new MapTypeViewModel(activityRetainedCImpl.syncProvider.get(), singletonCImpl.contextProvider.get());

         case 19: // ru.fennenia.skif.features.map_feature.presentation.MapViewModel
         return (T) new MapViewModel(activityRetainedCImpl.syncProvider.get(), singletonCImpl.localStore.get());

         case 20: // ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
         return (T) new NewCommandViewModel(activityRetainedCImpl.localSourceProvider.get(), singletonCImpl.appContext.get());

         // NotificationStateMapper and its NotificationsRepositoryImpl are new per view model. The
         // repository is built from the database and a permission helper, and the handle is the
         // shared one.
         case 21: // ru.fennenia.skif.features.notifications_feature.presentation.details.NotificationViewModel
         return (T) new NotificationViewModel(viewModelFactoryImpl.savedStateHandleProvider, new NotificationStateMapper(viewModelFactoryImpl.activityRetainedCImpl.syncProvider.get(), viewModelFactoryImpl.activityRetainedCImpl.repositoryProvider.get(), new NotificationsRepositoryImpl(viewModelFactoryImpl.activityRetainedCImpl.singletonComponent.database.get(), viewModelFactoryImpl.activityRetainedCImpl.createPermissionHelper())));

         // createNetworkHelper is called twice here, once for the view model directly and once
         // inside SettingsEffectRunner. Whether both calls return one object depends on that
         // method.
         case 22: // ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel
         return (T) new NotificationsListViewModel(activityRetainedCImpl.createNetworkHelper(), new SettingsEffectRunner(activityRetainedCImpl.createNetworkHelper()), new NotificationsRepositoryImpl(activityRetainedCImpl.singletonComponent.database.get(), activityRetainedCImpl.createPermissionHelper()), DispatcherModule.provideDispatcher());

         case 23: // ru.fennenia.skif.features.home_feature.presentation.offile_maps.OfflineDownloadViewModel
         return (T) new OfflineDownloadViewModel(activityRetainedCImpl.syncProvider.get(), singletonCImpl.localStore.get());

         // A new ProfileUseCase wraps the session provider; lifecycle, dispatcher and app scope
         // are passed alongside it.
         case 24: // ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel
         return (T) new ProfileViewModel(new ProfileUseCase(activityRetainedCImpl.sessionProvider.get()), activityRetainedCImpl.lifecycleProvider.get(), DispatcherModule.provideDispatcher(), singletonCImpl.appScope.get());

         // qrDataSourceProvider.get() returns the DoubleCheck-cached DataRepository from case 26;
         // the first QrFlowViewModel built triggers its construction.
         case 25: // ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel
         return (T) new QrFlowViewModel(viewModelFactoryImpl.savedStateHandleProvider, viewModelFactoryImpl.qrDataSourceProvider.get(), singletonCImpl.localStore.get(), singletonCImpl.preferences.get(), singletonCImpl.appScope.get());

         // Reached only through qrDataSourceProvider, so it is built once per factory from the
         // singleton remote source, database and preferences.
         case 26:
         return (T) new DataRepository(singletonCImpl.remoteDataSource.get(), singletonCImpl.database.get(), singletonCImpl.preferences.get());

         // A new GetReportFromCacheUseCase is built per view model from the singleton Gson and a
         // storage helper; the ping value comes from the activity-retained component.
         case 27: // ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel
         return (T) new ReportFlowViewModel(activityRetainedCImpl.syncProvider.get(), new GetReportFromCacheUseCase(viewModelFactoryImpl.singletonCImpl.gson.get(), viewModelFactoryImpl.activityRetainedCImpl.createStorageHelper()), activityRetainedCImpl.pingProvider.get(), singletonCImpl.localStore.get());

         // Takes eight arguments, seven of which are new objects. The database is read five times
         // and createNetworkHelper is called three times, for CompanyUnitsLoader,
         // TemplatesInCompanyLoader and LocationFlowSource. createStorageHelper is called twice,
         // for LocationFlowSource and RemoveReportFromCacheUseCase.
         case 28: // ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel
         return (T) new ReportMenuViewModel(activityRetainedCImpl.networkProvider.get(), new UnitLookupQuery(viewModelFactoryImpl.singletonCImpl.database.get()), new ServerByGroupSource(viewModelFactoryImpl.singletonCImpl.database.get()), new TemplateByIdUseCase(viewModelFactoryImpl.singletonCImpl.database.get()), new CompanyUnitsLoader(viewModelFactoryImpl.singletonCImpl.database.get(), viewModelFactoryImpl.activityRetainedCImpl.createNetworkHelper()), new TemplatesInCompanyLoader(viewModelFactoryImpl.singletonCImpl.database.get(), viewModelFactoryImpl.activityRetainedCImpl.createNetworkHelper()), new LocationFlowSource(viewModelFactoryImpl.activityRetainedCImpl.createStorageHelper(), viewModelFactoryImpl.activityRetainedCImpl.createNetworkHelper()), new RemoveReportFromCacheUseCase(viewModelFactoryImpl.activityRetainedCImpl.createStorageHelper()));

         // Has no dependencies, yet it is still created through this provider so that the map can
         // serve it like any other view model.
         case 29: // ru.fennenia.skif.features.auth_feature.presentation.qr.ScanQrViewModel
         return (T) new ScanQrViewModel();

         // A new BillingRepositoryHolder wraps the session provider, and the singleton app scope
         // is passed alongside it.
         case 30: // ru.fennenia.skif.features.profile_feature.presentation.SelectCompanyViewModel
         return (T) new SelectCompanyViewModel(new BillingRepositoryHolder(activityRetainedCImpl.sessionProvider.get()), singletonCImpl.appScope.get());

         // This ObserveUnitsQuery is built the same way as the one in case 11 but is a separate
         // object. createNetworkHelper is called twice, for the query and for ConfigFlowSource.
         case 31: // ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object.SelectObjectViewModel
         return (T) new SelectObjectViewModel(new ObserveUnitsQuery(viewModelFactoryImpl.activityRetainedCImpl.createSettingsHelper(), viewModelFactoryImpl.activityRetainedCImpl.createNetworkHelper()), new ConfigFlowSource(new RemoteServerApi(viewModelFactoryImpl.activityRetainedCImpl.singletonComponent.database.get(), 12), viewModelFactoryImpl.activityRetainedCImpl.createNetworkHelper()), activityRetainedCImpl.networkProvider.get());

         // A new TaggedLogger over the database feeds a new TemplateQueryHandler, and the shared
         // handle comes first.
         case 32: // ru.fennenia.skif.features.reports_feature.presentation.menu.pick_table.SelectTableViewModel
         return (T) new SelectTableViewModel(viewModelFactoryImpl.savedStateHandleProvider, new TemplateQueryHandler(new TaggedLogger(viewModelFactoryImpl.activityRetainedCImpl.singletonComponent.database.get())));

         case 33: // ru.fennenia.skif.features.reports_feature.presentation.menu.pick_template.SelectTemplateViewModel
         // CompanyUnitUseCase gets a new DataHolder for each view model.
         return (T) new SelectTemplateViewModel(new CompanyUnitUseCase(new DataHolder(viewModelFactoryImpl.activityRetainedCImpl.singletonComponent.database.get()), viewModelFactoryImpl.activityRetainedCImpl.createNetworkHelper()), activityRetainedCImpl.networkProvider.get());

         // The only branch that reads connectionProvider; it also takes the local store and the
         // sync value.
         case 34: // ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel
         return (T) new TableFlowViewModel(activityRetainedCImpl.connectionProvider.get(), singletonCImpl.localStore.get(), activityRetainedCImpl.syncProvider.get());

         // Ids 35, 36 and 38 all read terminalProvider, while id 37 does not. Each of the four
         // terminal branches takes the shared handle first and a dispatcher last.
         case 35: // ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel
         return (T) new TerminalMainViewModel(viewModelFactoryImpl.savedStateHandleProvider, singletonCImpl.preferences.get(), activityRetainedCImpl.terminalProvider.get(), DispatcherModule.provideDispatcher());

         // Unlike case 35, this branch takes no preferences, only the handle, the terminal value
         // and a dispatcher.
         case 36: // ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel
         return (T) new TerminalPhoneValidationViewModel(viewModelFactoryImpl.savedStateHandleProvider, activityRetainedCImpl.terminalProvider.get(), DispatcherModule.provideDispatcher());

         case 37: // ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsViewModel
         return (T) new TerminalSettingsViewModel(viewModelFactoryImpl.savedStateHandleProvider, singletonCImpl.preferences.get(), DispatcherModule.provideDispatcher());

         case 38: // ru.fennenia.skif.features.terminal_feature.presentation.support_request.TerminalSupportRequestViewModel
         return (T) new TerminalSupportRequestViewModel(viewModelFactoryImpl.savedStateHandleProvider, singletonCImpl.preferences.get(), activityRetainedCImpl.terminalProvider.get(), DispatcherModule.provideDispatcher());

         // Takes only the activity-retained sync value.
         case 39: // ru.fennenia.skif.features.track_feature.presentation.TrackViewModel
         return (T) new TrackViewModel(activityRetainedCImpl.syncProvider.get());

         // syncProvider is read twice, once for the view model and once inside
         // UnitReportFlowUseCase. Here the handle is the last argument, whereas most branches pass
         // it first.
         case 40: // ru.fennenia.skif.features.units_feature.presentation.details.UnitBottomSheetViewModel
         return (T) new UnitBottomSheetViewModel(activityRetainedCImpl.syncProvider.get(), singletonCImpl.remoteDataSource.get(), new UnitReportFlowUseCase(viewModelFactoryImpl.activityRetainedCImpl.syncProvider.get(), viewModelFactoryImpl.activityRetainedCImpl.dataSourceProvider.get(), viewModelFactoryImpl.activityRetainedCImpl.networkProvider.get()), viewModelFactoryImpl.savedStateHandleProvider);

         // createNetworkHelper is called twice, directly and inside SettingsEffectRunner, as in
         // case 22.
         case 41: // ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel
         return (T) new UnitsListViewModel(activityRetainedCImpl.syncProvider.get(), activityRetainedCImpl.createSettingsHelper(), activityRetainedCImpl.createNetworkHelper(), new SettingsEffectRunner(activityRetainedCImpl.createNetworkHelper()));

         // Both video branches read vpnProvider with the shared handle; id 43 also takes a
         // dispatcher.
         case 42: // ru.fennenia.skif.features.video_feature.presentation.container.VideoCamsViewModel
         return (T) new VideoCamsViewModel(viewModelFactoryImpl.savedStateHandleProvider, activityRetainedCImpl.vpnProvider.get());

         case 43: // ru.fennenia.skif.features.video_feature.presentation.settings.VideoSettingsViewModel
         return (T) new VideoSettingsViewModel(viewModelFactoryImpl.savedStateHandleProvider, activityRetainedCImpl.vpnProvider.get(), DispatcherModule.provideDispatcher());

         // Any id outside 0 to 43 ends here, with an AssertionError carrying that id. The
         // factory's constructor creates providers only with ids in that range.
         default: throw new AssertionError(id);
       }
     }
   }
}
