package app.ar.labels;

import ak.s1_2;

import android.view.View;

import app.chart.ChartFragment;
import app.commands.newcommand.NewCommandFragment;
import app.geozones.coroutines.GeozonesListFragment;
import app.hilt.base.SelectTemplateFragment;
import app.playback.Playback;
import app.playback.PlaybackItem;
import app.profile2.ProfileFragment;
import app.report.finance.FinanceDashboardFragment;
import app.reports.pickobject.SelectObjectFragment;
import app.reports.table.TableReportFragment;
import app.reports.tableflow.PrevPageAction;
import app.terminal.TerminalMainFragment;
import app.ui.dialog.CommandTemplatesFragment;
import app.ui.sheet2.DateFromSelectionListener;

import com.google.android.material.datepicker.h0_2;
import com.google.android.material.datepicker.s_2;
import com.prinefen.arlabels.ARLabelsView;

import ru.fennenia.skif.core.views.ReportMenuCalendarView;
import ru.fennenia.skif.databinding.ItemFilterShapeBinding;
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

import select.table.SelectTableFragment;

/**
 * One listener for many views. type picks the branch, and target must be the class that branch
 * casts to, or onClick throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any type outside 0 to 13 falls to default and treats target as Playback.
        switch (this.type) {
            case 0: {
                ARLabelsView labelsView = (ARLabelsView) this.target;
                int requestCode = ARLabelsView.requestCode;
                bh.k_2.f(labelsView, "this$0");
                labelsView.checkPermissions();
                break;
            }
            case 1: {
                ReportMenuCalendarView calendarView = (ReportMenuCalendarView) this.target;
                int stable = ReportMenuCalendarView.stable;
                bh.k_2.f(calendarView, "this$0");
                s_2.d_2 pickerBuilder = new s_2.d_2<>(new h0_2());
                com.google.android.material.datepicker.a_2.b_2 constraintsBuilder = new com.google.android.material.datepicker.a_2.b_2();
                // This is read on every click, so the constraint follows the current dateFrom.
                long start = calendarView.dateFrom.v().h();
                constraintsBuilder.e = new com.google.android.material.datepicker.i_2(start);
                pickerBuilder.c = constraintsBuilder.a();
                pickerBuilder.e = "\u041a\u043e\u043d\u0435\u0446 \u043f\u0435\u0440\u0438\u043e\u0434\u0430";
                pickerBuilder.d = 0;
                pickerBuilder.f = calendarView.dateTo.h();
                s_2 picker = pickerBuilder.a();
                DateFromSelectionListener listener = new DateFromSelectionListener(calendarView);
                // Selections from the picker go to a DateFromSelectionListener bound to this
                // calendarView.
                picker.H0.add(listener);
                picker.U0(calendarView.fragmentManager, "datePicker_dateTo");
                break;
            }
            case 2: {
                CommandTemplatesFragment fragment = (CommandTemplatesFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = CommandTemplatesFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                ((androidx.appcompat.app.b_2) fragment.dialog.getValue()).show();
                break;
            }
            case 3: {
                androidx.fragment.app.p_2 fragment = (NewCommandFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = NewCommandFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                // Cases 3, 6 to 10 and 13 differ only in target type; each calls onBackPressed on
                // fragment.F0().
                fragment.F0().onBackPressed();
                break;
            }
            case 4: {
                GeozonesListFragment fragment = (GeozonesListFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = GeozonesListFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                GeozonesListViewModel model = fragment.getViewModel();
                // toggled is computed once from toggleState; the loop below only retries writing
                // that same value.
                boolean toggled = !(Boolean) fragment.getViewModel().toggleState.getValue();
                s1_2 mutableState = model.mutableToggleState;
                Object current;
                do {
                    Object value;
                    current = value = mutableState.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableState.b(current, toggled));
                break;
            }
            case 5: {
                ae.a_2 holder = (ae.a_2) this.target;
                bh.k_2.f(holder, "$this_adapterDelegateViewBinding");
                ((ItemFilterShapeBinding) holder.u).checkBox.toggle();
                break;
            }
            case 6: {
                androidx.fragment.app.p_2 fragment = (ProfileFragment) this.target;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                bh.k_2.f(fragment, "this$0");
                fragment.F0().onBackPressed();
                break;
            }
            case 7: {
                androidx.fragment.app.p_2 fragment = (SelectObjectFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = SelectObjectFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                fragment.F0().onBackPressed();
                break;
            }
            case 8: {
                androidx.fragment.app.p_2 fragment = (SelectTableFragment) this.target;
                SelectTableFragment.Companion companion = SelectTableFragment.Companion;
                bh.k_2.f(fragment, "this$0");
                fragment.F0().onBackPressed();
                break;
            }
            case 9: {
                androidx.fragment.app.p_2 fragment = (SelectTemplateFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = SelectTemplateFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                fragment.F0().onBackPressed();
                break;
            }
            case 10: {
                androidx.fragment.app.p_2 fragment = (ChartFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = ChartFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                fragment.F0().onBackPressed();
                break;
            }
            case 11: {
                FinanceDashboardFragment fragment = (FinanceDashboardFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = FinanceDashboardFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                // Step back one page, never below the first.
                fragment.getBinding().viewPager.setCurrentItem(Math.max(fragment.getBinding().viewPager.getCurrentItem() - 1, 0));
                break;
            }
            case 12: {
                TableReportFragment fragment = (TableReportFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = TableReportFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                TableFlowViewModel model = fragment.getViewModel();
                // Nothing is changed here directly; the work is left to PrevPageAction, run
                // through ld.h_2.s1.
                ld.h_2.s1(ab.b_2.R(model), null, null, new PrevPageAction(null, model), 3);
                break;
            }
            case 13: {
                androidx.fragment.app.p_2 fragment = (TerminalMainFragment) this.target;
                kotlin.reflect.j_2<Object>[] delegatedProperties = TerminalMainFragment.$$delegatedProperties;
                bh.k_2.f(fragment, "this$0");
                fragment.F0().onBackPressed();
                break;
            }
            default: {
                Playback playback = (Playback) this.target;
                bh.k_2.f(playback, "$playback");
                PlaybackItem item = playback.current;
                // Nothing happens while no item is current.
                if (item != null) {
                    playback.controller.select(item);
                }
                break;
            }
        }
    }
}
