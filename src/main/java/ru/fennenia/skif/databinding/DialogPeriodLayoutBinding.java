/*
 * Binds the dialog_period_layout layout into a parent the caller supplies rather than a root of
 * its own: inflate adds the layout's views to that parent and bind treats the parent as rootView.
 * bind checks ten child ids in order, stores six of them (the calendar button, the period chips
 * and the date and time texts) and throws naming the first absent id. Unlike the other bindings
 * here there is no one-argument inflate, and parent is mandatory.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.mplus.skif_ktz.R;

public final class DialogPeriodLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent inflate received, not a view declared
   * in this layout.
   */
  public final View rootView;

  /**
   * Bound from id btnShowCalendar; the field name differs from the id.
   */
  public final FrameLayout calendarButton;

  public final ChipGroup periodsChipGroup;

  public final TextView dateFrom;

  public final TextView dateTo;

  public final TextView timeFrom;

  public final TextView timeTo;

  public DialogPeriodLayoutBinding(View rootView, FrameLayout calendarButton,
      ChipGroup periodsChipGroup, TextView dateFrom, TextView dateTo,
      TextView timeFrom, TextView timeTo) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.periodsChipGroup = periodsChipGroup;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogPeriodLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnShowCalendar;
      FrameLayout calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.periods_chip_group;
      ChipGroup periodsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodsChipGroup == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      // tvFrom, the two spacers and tvTo are required but not stored as fields.
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSpaceFrom;
      FrameLayout tvSpaceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceFrom == null) {
        break missingId;
      }

      id = R.id.tvSpaceTo;
      FrameLayout tvSpaceTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceTo == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextView timeFrom = ViewBindings.findChildViewById(rootView, id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView timeTo = ViewBindings.findChildViewById(rootView, id);
      if (timeTo == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as the root.
      return new DialogPeriodLayoutBinding(rootView, calendarButton, periodsChipGroup, dateFrom,
          dateTo, timeFrom, timeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogPeriodLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent must be non-null because the layout's views are placed directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the inflated content to parent, so there is
    // no attachToParent choice.
    inflater.inflate(R.layout.dialog_period_layout, parent);
    // The binding is built on parent itself, so getRoot returns the caller's container and the ten
    // id lookups search from it.
    return bind(parent);
  }
}
