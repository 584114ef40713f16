/*
 * Binds the custom_period_layout layout, a ConstraintLayout root with cancel and submit controls,
 * a calendar button, a ChipGroup of periods and from/to date and time texts. bind verifies
 * thirteen child ids in a fixed order and throws on the first absent one, but stores only the
 * root. The child views found here are not exposed, so code that needs them must search the root
 * again.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.mplus.skif_ktz.R;

public final class CustomPeriodLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public CustomPeriodLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CustomPeriodLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // btn_cancel is resolved as a TextView, not a Button, so the cancel control only needs to be
      // a TextView or a subclass of it.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShowCalendar;
      // btnShowCalendar is a FrameLayout; DialogPeriodLayoutBinding in this package requires the
      // same id and type.
      FrameLayout btnShowCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCalendar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.periods_chip_group;
      // periods_chip_group must be a Material ChipGroup for the cast on this assignment to pass.
      ChipGroup periodsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodsChipGroup == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      // The two spacer FrameLayouts are required like the rest even though nothing reads them
      // after the check.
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
      TextView tvTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView tvTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed.
      return new CustomPeriodLayoutBinding((ConstraintLayout) rootView);
    }
    // Example: with every view present except tvTo, id still holds R.id.tvTo from the last step,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CustomPeriodLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomPeriodLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_period_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
