/*
 * One click listener class serves many screens: the integer kind picks the action, and target
 * holds the object it acts on, cast to the type that kind expects. Most kinds close a screen by
 * forwarding a back press to the hosting activity. Others complete an app update, show a confirm
 * dialog, dismiss a bottom sheet, toggle a filter checkbox, load the next report page, open a sort
 * dialog or start video playback. Each kind must be paired with a matching target type, or onClick
 * throws ClassCastException.
 */
package app.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kohii.v1.core.Manager;

import app.profile2.SelectCompanyFragment;
import app.payment.PaymentFragment;
import yn.CommandsUnitsFragment;
import app.qrcode.ui.QrCodeFlowFragment;
import app.commands.CommandsFragment;
import app.geozone3.GeozoneFilterBottomSheetFragment;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.map.settings.MapSettingsFragment;
import offlinemaps.OfflineDownloadFragment;
import app.reports.table.TableReportFragment;
import app.reports.tableflow.NextPageAction;
import ui.units.UnitsListFragment;
import ui.units.UnitsSortSelectedListener;
import app.units2.SortField;
import app.units2.SortListItem;
import telrador.TelraDorDialogFragment;
import video.details.UnitDetailsVideoFragment;
import dashboard.details.DashboardDetailsFragment;
import app.report.finance.DashboardPagerFragment;
import kotlin.collections.ArraysKt;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kohii.v1.core.Playable;
import kohii.v1.core.Playback;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.databinding.ItemFilterShapeBinding;
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

public final class ClickDispatcher implements View.OnClickListener {

	/**
	 * Selects the branch in onClick; 0 to 13 have their own cases, and any other value takes the
	 * video branch.
	 */
	public final int kind;
	/**
	 * Declared as Object so one field can hold an activity, a fragment or a view holder, depending
	 * on kind.
	 */
	public final Object target;

	public ClickDispatcher(int kind, Object el) {
		this.kind = kind;
		this.target = el;
	}

	@Override public final void onClick(View view) {
		switch (kind) {
			case 0: {
				AppActivity activity = (AppActivity) target;
				AppUpdateManager updateManager = activity.getAppUpdateManager();
				// The update manager may be null, in which case the click does nothing.
				if (updateManager != null) {
					updateManager.completeUpdate();
				}
				return;
			}
			case 1: { Fragment fragment = (CommandsFragment) target; fragment.requireActivity().onBackPressed(); return; }
			case 2: { CommandsUnitsFragment fragment = (CommandsUnitsFragment) target; fragment.getConfirmDialog().show(); return; }
			case 3: { Fragment fragment = (QrCodeFlowFragment) target; fragment.requireActivity().onBackPressed(); return; }
			case 4: { BottomSheetDialogFragment fragment = (GeozoneFilterBottomSheetFragment) target; fragment.dismiss(); return; }
			// Flips the checkbox of the bound filter item, so each click inverts its checked
			// state.
			case 5: { AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) target; ((ItemFilterShapeBinding) holder.getBinding()).checkbox.toggle(); return; }
			case 6: { Fragment fragment = (MapSettingsFragment) target; fragment.requireActivity().onBackPressed(); return; }
			case 7: { Fragment fragment = (OfflineDownloadFragment) target; fragment.requireActivity().onBackPressed(); return; }
			case 8: { Fragment fragment = (SelectCompanyFragment) target; fragment.requireActivity().onBackPressed(); return; }
			case 9: { Fragment fragment = (PaymentFragment) target; fragment.requireActivity().onBackPressed(); return; }
			case 10: { Fragment fragment = (DashboardPagerFragment) target; fragment.requireActivity().onBackPressed(); return; }
			case 11: { Fragment fragment = (DashboardDetailsFragment) target; fragment.requireActivity().onBackPressed(); return; }
			case 12: {
				TableReportFragment fragment = (TableReportFragment) target;
				TableFlowViewModel model = fragment.getViewModel();
				model.nextPage();
				return;
			}
			case 13: {
				UnitsListFragment fragment = (UnitsListFragment) target;
				// The dialog lists every SortField value, preselects the current sort state from
				// the view model and reports the choice to a UnitsSortSelectedListener for this
				// fragment; it is shown on the child fragment manager with a fixed tag.
				new TelraDorDialogFragment(ArraysKt.toList(SortField.values()), (SortListItem) fragment.getViewModel().sortState.getValue(), new UnitsSortSelectedListener(fragment))
						.show(fragment.getChildFragmentManager(), "TelraDorDialogFragment");
				return;
			}
			// Reached by kind 14 or any unlisted kind; playback starts only when the playback, its
			// playable and its manager are all non-null.
			default: {
				UnitDetailsVideoFragment fragment = (UnitDetailsVideoFragment) target;
				Playback session = fragment.getVideoPlayback();
				if (session != null) {
					Playable playbackTarget = session.playable;
					if (playbackTarget != null) {
						Manager manager = session.manager;
						if (manager != null) {
							manager.play(playbackTarget);
						}
					}
				}
				return;
			}
		}
	}
}
