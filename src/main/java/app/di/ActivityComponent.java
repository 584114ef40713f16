/*
 * Activity-level dependency component that keeps the app-wide component (appModule), the
 * activity-retained component (dataModule) and the Activity it serves. It answers three kinds of
 * request. For ViewModels it returns a set of ViewModel class names plus a builder made from both
 * parent components. For AppActivity it fills fields from appModule providers. For the fragment
 * level it returns a builder that is handed all three components. Each child level therefore
 * reaches dependencies from every wider scope through the references passed down here.
 */
package app.di;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;

import ru.fennenia.skif.application.activity.AppActivity;

import app.viewmodel.ViewModelFactories;

public final class ActivityComponent extends AppComponentBase {

  /**
   * Activity-retained component, passed unchanged to the ViewModel builder and to the
   * fragment-level ComponentContext.
   */
  public final AppComponent dataModule;

  /**
   * Always refers to this object; fragmentComponentBuilder passes it so the fragment level can
   * reach back to this component.
   */
  public final ActivityComponent self;

  public final Activity activity;

  /**
   * App-wide component; inject reads its providers and both child builders receive it.
   */
  public final AppComponent2 appModule;

  /**
   * Builds the factory data anew on each call: an immutable set of fully qualified ViewModel class
   * names, and a ServiceBuilderImpl that gets appModule and dataModule so ViewModel-level objects
   * can draw on both scopes.
   */
  @Override
  public final ViewModelFactories.FactoryComponents getFactory() {
    // Guava's ImmutableSet.of takes six single elements and then a varargs array, which is why the
    // rest of the names sit in a String[]; order is kept and a repeated name would appear once.
    return new ViewModelFactories.FactoryComponents(
            ImmutableSet.of(
                "ru.fennenia.skif.features.ar_feature.presentation.ARViewModel",
                "ru.fennenia.skif.application.activity.AppActivityViewModel",
                "ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel",
                "ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel",
                "ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel",
                "ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel",
                new String[]{"ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel",
                "ru.fennenia.skif.features.commands_feature.presentation.CommandsViewModel",
                "ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel",
                "ru.fennenia.skif.features.geozones_feature.presentation.details.GeozoneDetailsViewModel",
                "ru.fennenia.skif.features.geozones_feature.presentation.list.filter.GeozoneFilterViewModel",
                "ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel",
                "ru.fennenia.skif.features.home_feature.presentation.VelroTixViewModel",
                "ru.fennenia.skif.main_feature.presentation.MainFlowViewModel",
                "ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel",
                "ru.fennenia.skif.features.home_feature.presentation.map_settings.map_type.MapTypeViewModel",
                "ru.fennenia.skif.features.map_feature.presentation.MapViewModel",
                "ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel",
                "ru.fennenia.skif.features.notifications_feature.presentation.details.NotificationViewModel",
                "ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel",
                "ru.fennenia.skif.features.home_feature.presentation.offile_maps.OfflineDownloadViewModel",
                "ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel",
                "ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel",
                "ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel",
                "ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel",
                "ru.fennenia.skif.features.auth_feature.presentation.qr.ScanQrViewModel",
                "ru.fennenia.skif.features.profile_feature.presentation.SelectCompanyViewModel",
                "ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object.SelectObjectViewModel",
                "ru.fennenia.skif.features.reports_feature.presentation.menu.pick_table.SelectTableViewModel",
                "ru.fennenia.skif.features.reports_feature.presentation.menu.pick_template.SelectTemplateViewModel",
                "ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel",
                "ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel",
                "ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel",
                "ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsViewModel",
                "ru.fennenia.skif.features.terminal_feature.presentation.support_request.TerminalSupportRequestViewModel",
                "ru.fennenia.skif.features.track_feature.presentation.TrackViewModel",
                "ru.fennenia.skif.features.units_feature.presentation.details.UnitBottomSheetViewModel",
                "ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel",
                "ru.fennenia.skif.features.video_feature.presentation.container.VideoCamsViewModel",
                "ru.fennenia.skif.features.video_feature.presentation.settings.VideoSettingsViewModel"}),
                new ServiceBuilderImpl(appModule, dataModule));
  }

  /**
   * Fills four AppActivity fields, each from get() on the appModule provider on the same line.
   * Field and provider names differ, as navigatorHolder from dispatcherProvider and router from
   * appScope, so keep these pairings when editing. A null appModule makes this throw
   * NullPointerException.
   */
  @Override
  public final void inject(AppActivity arg0) {
    arg0.navigatorHolder = appModule.dispatcherProvider.get();
    arg0.preferencesManager = appModule.localStore.get();
    arg0.connectivityMonitor = appModule.connectivityMonitor.get();
    arg0.router = appModule.appScope.get();
  }

  /**
   * Stores the arguments without checks; self is set first and simply points back at this
   * instance.
   */
  public ActivityComponent(AppComponent2 appModule, AppComponent dataModule,
      Activity activity) {
    this.self = this;
    this.appModule = appModule;
    this.dataModule = dataModule;
    this.activity = activity;
  }

  /**
   * Returns a new ComponentContext on every call, carrying both parent components and this
   * component.
   */
  @Override
  public final ComponentContext fragmentComponentBuilder() {
    return new ComponentContext(appModule, dataModule, self);
  }

}
