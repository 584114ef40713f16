/*
 * One click listener class shared by many screens: type picks the action and target is the object
 * that action works on. Construction only stores the pair, and nothing is checked until a click
 * arrives. Each case casts target to the class it expects, so a type paired with the wrong target
 * fails with ClassCastException on click. Any type outside 0 to 13 falls to the default branch,
 * which treats target as a Playback.
 */
package app.ar.labels;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import app.chart.ChartFragment;
import app.commands.newcommand.NewCommandFragment;
import app.geozones.coroutines.GeozonesListFragment;
import app.hilt.base.SelectTemplateFragment;
import kohii.v1.core.Playback;
import kohii.v1.core.Playable;
import app.profile2.ProfileFragment;
import app.report.finance.DashboardPagerFragment;
import app.reports.pickobject.SelectObjectFragment;
import app.reports.table.TableReportFragment;
import app.reports.tableflow.PrevPageAction;
import app.terminal.TerminalMainFragment;
import app.ui.dialog.CommandsTemplatesFragment;
import app.ui.sheet2.DateFromSelectionListener;
import app.ui.sheet2.DateToSelectionListener;

import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.prinefen.arlabels.ARLabelsView;

import ru.fennenia.skif.core.views.ReportMenuCalendarView;
import ru.fennenia.skif.databinding.ItemFilterShapeBinding;
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

import select.table.SelectTableFragment;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ARLabelsView labelsView = (ARLabelsView) this.target;
                int requestCode = ARLabelsView.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelsView, "this$0");
                // Clicking runs the view's permission check again.
                labelsView.checkPermissions();
                break;
            }
            case 1: {
                ReportMenuCalendarView calendarView = (ReportMenuCalendarView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarView, "this$0");
                // Builds a single-date picker for the end of the period, limited to days from
                // dateFrom onward.
                com.google.android.material.datepicker.MaterialDatePicker.Builder pickerBuilder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
                com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
                // Uses the start of the dateFrom day, so if dateFrom is 15:30 that same day stays
                // selectable and DateValidatorPointForward disables only earlier days.
                long start = calendarView.dateFrom.withTimeAtStartOfDay().getMillis();
                constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointForward.from(start));
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                pickerBuilder.setTitleText("\u041a\u043e\u043d\u0435\u0446 \u043f\u0435\u0440\u0438\u043e\u0434\u0430");
                // Preselects the current end date, so the picker opens on it.
                pickerBuilder.setSelection(calendarView.dateTo.getMillis());
                MaterialDatePicker picker = pickerBuilder.build();
                DateToSelectionListener listener = new DateToSelectionListener(calendarView);
                // Selections from the picker go to a DateToSelectionListener bound to this
                // calendarView.
                picker.addOnPositiveButtonClickListener(listener);
                // The tag names this dialog in the fragment manager.
                picker.show(calendarView.fragmentManager, "datePicker_dateTo");
                break;
            }
            case 2: {
                CommandsTemplatesFragment fragment = (CommandsTemplatesFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getConfirmDialog().show();
                break;
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (NewCommandFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 3, 6, 7, 8, 9, 10 and 13 all perform this same back action.
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 4: {
                GeozonesListFragment fragment = (GeozonesListFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                GeozonesListViewModel model = fragment.getViewModel();
                // The new value is the inverse of isAvailable's current value; a null there fails
                // on unboxing with NullPointerException.
                boolean toggled = !(Boolean) fragment.getViewModel().isAvailable().getValue();
                // The write goes to mutableToggleState, while the value was read from
                // isAvailable().
                MutableStateFlow mutableState = model.mutableToggleState;
                Object current;
                // Retries compareAndSet until it succeeds. The value read is not used to compute
                // the new one, so the stored result is always the toggled isAvailable value.
                do {
                    Object value;
                    current = value = mutableState.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableState.compareAndSet(current, toggled));
                break;
            }
            case 5: {
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
                ((ItemFilterShapeBinding) holder.getBinding()).checkbox.toggle();
                break;
            }
            case 6: {
                androidx.fragment.app.Fragment fragment = (ProfileFragment) this.target;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 7: {
                androidx.fragment.app.Fragment fragment = (SelectObjectFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 8: {
                androidx.fragment.app.Fragment fragment = (SelectTableFragment) this.target;
                SelectTableFragment.Companion companion = SelectTableFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 9: {
                androidx.fragment.app.Fragment fragment = (SelectTemplateFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 10: {
                androidx.fragment.app.Fragment fragment = (ChartFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 11: {
                // Going back from page 3 lands on page 2, while page 0 stays at 0.
                DashboardPagerFragment fragment = (DashboardPagerFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Step back one page, never below the first.
                fragment.getBinding().pager.setCurrentItem(Math.max(fragment.getBinding().pager.getCurrentItem() - 1, 0));
                break;
            }
            case 12: {
                TableReportFragment fragment = (TableReportFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TableFlowViewModel model = fragment.getViewModel();
                // Nothing is changed here directly; the work is left to PrevPageAction.
                new PrevPageAction(model).invoke();
                break;
            }
            case 13: {
                androidx.fragment.app.Fragment fragment = (TerminalMainFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            }
            default: {
                // Reached for every type not listed above, including negative values.
                Playback playback = (Playback) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playback, "$playback");
                // A Playback without a playable is ignored; otherwise its manager is asked to play
                // it.
                Playable item = playback.playable;
                if (item != null) {
                    playback.manager.play(item);
                }
                break;
            }
        }
    }
}
