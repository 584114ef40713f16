/*
 * Binds one filter section, R.layout.item_filter_section, made of a title, a clear button, a
 * Material ChipGroup and a RecyclerView inside a ConstraintLayout. inflate() inflates unattached,
 * optionally adds the view to parent, and hands it to bind(). bind() looks up btn_clear,
 * chipGroup, header, recycler and tv_title in that order. The first id not found is named in a
 * NullPointerException. The header Barrier must be present but is not kept, so the binding exposes
 * four of the five children.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFilterSectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView clearButton;

  public final ChipGroup chipGroup;

  public final RecyclerView recycler;

  public final TextView title;

  public ItemFilterSectionBinding(final ConstraintLayout rootView,
      final TextView clearButton, final ChipGroup chipGroup,
      final RecyclerView recycler, final TextView title) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.chipGroup = chipGroup;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFilterSectionBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterSectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // attachToParent true needs a non-null parent, since the view is added with addView after
    // inflation.
    View view = inflater.inflate(R.layout.item_filter_section, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemFilterSectionBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id on the failed view. If
      // btn_clear and chipGroup exist but header does not, the message names header.
      id = R.id.btn_clear;
      TextView clearButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }
      id = R.id.header;
      // header is required to be a ConstraintLayout Barrier here. A view with this id of another
      // class raises ClassCastException instead of the missing-view error.
      Barrier header = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only reached when every lookup, including the Barrier, succeeded. The root must be a
      // ConstraintLayout or this cast throws.
      return new ItemFilterSectionBinding((ConstraintLayout) rootView, clearButton, chipGroup,
          recycler, title);
    }
    // The exception text carries the full resource name of id, of the form package:id/entry.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
