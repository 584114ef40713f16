/*
 * Binds the new reports layout: a next button, a ReportMenuCalendarView, two ReportMenuSection
 * views, a totals switch and a toolbar under a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind resolves each child in a fixed order and builds the binding only when
 * all are found. The first absent id is reported through a NullPointerException built from its
 * resource name.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.core.views.ReportMenuCalendarView;
import ru.fennenia.skif.core.views.ReportMenuSection;

public final class FragmentNewReportsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ReportMenuCalendarView period;

  /**
   * sectionTemplates and sectionUnit share the ReportMenuSection type, so the only thing telling
   * them apart is the id bind resolved for each.
   */
  @NonNull
  public final ReportMenuSection sectionTemplates;

  @NonNull
  public final ReportMenuSection sectionUnit;

  @NonNull
  public final SwitchMaterial switchShowTotals;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentNewReportsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ReportMenuCalendarView period,
      @NonNull ReportMenuSection sectionTemplates, @NonNull ReportMenuSection sectionUnit,
      @NonNull SwitchMaterial switchShowTotals, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.period = period;
    this.sectionTemplates = sectionTemplates;
    this.sectionUnit = sectionUnit;
    this.switchShowTotals = switchShowTotals;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the view bound is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_new_reports, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewReportsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on leaving the block, id names the missing one.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // cardView must be present for bind to succeed but is not kept in a field.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.period;
      ReportMenuCalendarView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.section_templates;
      ReportMenuSection sectionTemplates = ViewBindings.findChildViewById(rootView, id);
      if (sectionTemplates == null) {
        break missingId;
      }

      id = R.id.section_unit;
      ReportMenuSection sectionUnit = ViewBindings.findChildViewById(rootView, id);
      if (sectionUnit == null) {
        break missingId;
      }

      id = R.id.switch_show_totals;
      SwitchMaterial switchShowTotals = ViewBindings.findChildViewById(rootView, id);
      if (switchShowTotals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow constructor order; the two ReportMenuSection views would compile in
      // either order but would then point at the wrong sections.
      return new FragmentNewReportsBinding((LinearLayout) rootView, btnNext, period,
          sectionTemplates, sectionUnit, switchShowTotals, toolbar);
    }
    // With period absent, for example, the message ends in id/period, and section_templates and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
