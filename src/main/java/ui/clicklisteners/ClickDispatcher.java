/*
 * Runs one of six click actions from a single View.OnClickListener, chosen by kind, casting target
 * and argument to the types that branch expects. Kind 0 runs a snackbar action and then dismisses
 * the snackbar, 1 applies a time picker's hour and minute to a calendar view's start date, and 2
 * passes a unit to the new-command view model. Kinds 3 and 4 update list item bindings, and every
 * other value forwards a chart item to a listener. A kind paired with the wrong objects fails only
 * when clicked, with a ClassCastException.
 */
package ui.clicklisteners;

import kotlin.jvm.functions.Function2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.timepicker.MaterialTimePicker;

import app.chartbutton.ChartButtonListener;

import app.chart2.FigureButton;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.reflect.KProperty;

import ru.fennenia.skif.core.views.ReportMenuCalendarView;
import ru.fennenia.skif.databinding.ItemFilterSectionBinding;
import ru.fennenia.skif.databinding.ItemGeozoneColorBinding;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;
import ru.fennenia.skif.model.SkifUnit;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.commands.newcommand.NewCommandFragment;
import app.commands.newcommand.RemoveUnitCoroutine;

import org.joda.time.DateTime;

/**
 * Общий обработчик нажатий: kind выбирает действие, target и argument хранят его данные.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 4 have their own cases, and any other value, negatives
     * included, goes to the chart-button branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                final Snackbar snackbar = (Snackbar) target;
                final View.OnClickListener actionListener = (View.OnClickListener) argument;
                // The action runs before dismiss, so it gets the clicked view while the snackbar
                // is still shown.
                actionListener.onClick(view);
                snackbar.dismiss();
                break;
            case 1:
                final ReportMenuCalendarView calendarView = (ReportMenuCalendarView) target;
                final MaterialTimePicker picker = (MaterialTimePicker) argument;
                final int DEFAULT_VALUE = ReportMenuCalendarView.DEFAULT_VALUE;
                // These Kotlin null checks throw before any date is changed if the calendar view
                // or the picker is null.
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$picker");
                final DateTime dateFrom = calendarView.dateFrom;
                // Taking the value modulo 24 keeps it in the 0 to 23 range that hourOfDay accepts;
                // for example, 24 becomes 0.
                int hour = picker.getHour() % 24;
                // Only the hour changes here, and the day stays the same; the minute is set on
                // this result next.
                DateTime newDateFrom = dateFrom.withMillis(dateFrom.getChronology().hourOfDay().set(dateFrom.getMillis(), hour));
                int min = picker.getMinute();
                newDateFrom = newDateFrom.withMillis(newDateFrom.getChronology().minuteOfHour().set(newDateFrom.getMillis(), min));
                // If the new start falls after the current end, the end moves up to the start, so
                // the range is never inverted; for example, a start of 18:30 against an end of
                // 17:00 gives both as 18:30.
                final DateTime dateTo = newDateFrom.compareTo(calendarView.dateTo) > 0 ? newDateFrom : calendarView.dateTo;
                Intrinsics.checkNotNullExpressionValue(dateTo, "dateTo");
                calendarView.setDateRange(newDateFrom, dateTo, true);
                break;
            case 2:
                final NewCommandFragment fragment = (NewCommandFragment) target;
                final SkifUnit skifUnit = (SkifUnit) argument;
                final KProperty<Object>[] delegatedProperties = NewCommandFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(skifUnit, "$unit");
                final NewCommandViewModel viewModel = fragment.getViewModel();
                // The view model decides what selecting this unit changes.
                viewModel.changeUnitSelection(skifUnit);
                break;
            case 3:
                final Chip chip = (Chip) target;
                final AdapterDelegateViewBindingViewHolder holder_section_param = (AdapterDelegateViewBindingViewHolder) argument;
                Intrinsics.checkNotNullParameter(chip, "$chip");
                Intrinsics.checkNotNullParameter(holder_section_param, "$this_adapterDelegateViewBinding");
                // A checked chip has its id removed from the group's checked-id list, and an
                // unchecked one has it added.
                if (chip.isChecked()) {
                    ((ItemFilterSectionBinding) holder_section_param.getBinding()).chipGroup.getCheckedChipIds().remove(Integer.valueOf(chip.getId()));
                } else {
                    ((ItemFilterSectionBinding) holder_section_param.getBinding()).chipGroup.getCheckedChipIds().add(chip.getId());
                }
                break;
            case 4:
                final AdapterDelegateViewBindingViewHolder holder_geozone_color = (AdapterDelegateViewBindingViewHolder) target;
                final Function2 onCheckChange = (Function2) argument;
                Intrinsics.checkNotNullParameter(holder_geozone_color, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(onCheckChange, "$onCheckChange");
                ((ItemGeozoneColorBinding) holder_geozone_color.getBinding()).checkbox.toggle();
                // The checkbox is toggled first, so the callback gets the item together with its
                // new checked state.
                onCheckChange.invoke(holder_geozone_color.getItem(), ((ItemGeozoneColorBinding) holder_geozone_color.getBinding()).checkbox.checked);
                break;
            default:
                final ChartButtonListener listener = (ChartButtonListener) target;
                final AdapterDelegateViewBindingViewHolder holder_figure_button = (AdapterDelegateViewBindingViewHolder) argument;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(holder_figure_button, "$this_adapterDelegateViewBinding");
                // The holder's item is cast to FigureButton, so this branch needs a holder bound
                // to chart figure buttons.
                listener.onButtonClick((FigureButton) holder_figure_button.getItem());
                break;
        }
    }
}
