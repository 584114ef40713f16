/*
 * Holds typed references to the views of the table report layout so that a fragment can reach them
 * directly. Callers either use inflate, which builds the view tree and hands its root to bind, or
 * pass an already inflated root straight to bind. bind looks up each required id in a fixed order;
 * the first one it cannot find aborts the bind with an exception that names that id. Only when
 * every lookup succeeds does it build the binding, whose final fields are set once in the
 * constructor and then stay fixed.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTableReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns; bind casts the given root to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnCurrentPage;

  @NonNull
  public final ImageButton btnNextPage;

  @NonNull
  public final ImageButton btnPrevPage;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout header;

  /** The header of the bottom sheet (the same view as header), whose height the table leaves free. */
  public final LinearLayout sheetHeader;

  @NonNull
  public final TextInputLayout menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout paginationContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TableView table;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarWrapper;

  /**
   * Only assigns fields and does no lookups or null checks, so a caller that bypasses bind must
   * supply every view itself.
   */
  public FragmentTableReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnCurrentPage,
      @NonNull ImageButton btnNextPage, @NonNull ImageButton btnPrevPage,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView date, @NonNull LinearLayout header,
      @NonNull TextInputLayout menu, @NonNull TextView name,
      @NonNull ConstraintLayout paginationContainer, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressContainer, @NonNull TableView table,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout toolbarWrapper) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCurrentPage = btnCurrentPage;
    this.btnNextPage = btnNextPage;
    this.btnPrevPage = btnPrevPage;
    this.coordinator = coordinator;
    this.date = date;
    this.header = header;
    // sheetHeader is filled from the header argument, so both fields point at one object, and a
    // change made through either shows in the other.
    this.sheetHeader = header;
    this.menu = menu;
    this.name = name;
    this.paginationContainer = paginationContainer;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.table = table;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no container's layout params are applied and the view
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params, and attaching is done separately
    // below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_table_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableReportBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labeled block
    // it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, so reaching the code after it means a required
    // view was absent.
    missingId: {
      id = R.id.bottom_sheet;
      // Lookups run in this order, so when several views are missing, the message names the first
      // one here, starting with bottom_sheet.
      ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_current_page;
      Button btnCurrentPage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentPage == null) {
        break missingId;
      }

      id = R.id.btn_next_page;
      ImageButton btnNextPage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.btn_prev_page;
      ImageButton btnPrevPage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevPage == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.drag_decorator;
      // drag_decorator is required like the others: a layout without it makes bind throw, even
      // though the constructor takes no argument for it.
      FrameLayout dragDecorator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragDecorator == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu;
      TextInputLayout menu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pagination_container;
      ConstraintLayout paginationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paginationContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.table;
      TableView table = (TableView) ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_wrapper;
      FrameLayout toolbarWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      id = R.id.tv_per_page;
      // tv_per_page is checked the same way, so removing it from the layout breaks bind even
      // though no field receives it.
      TextView tvPerPage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPerPage == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The header found here fills both
      // header and sheetHeader through the constructor.
      return new FragmentTableReportBinding((LinearLayout) rootView, bottomSheet, btnCurrentPage,
          btnNextPage, btnPrevPage, coordinator, date, header, menu, name, paginationContainer,
          progress, progressContainer, table, toolbar, toolbarWrapper);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
