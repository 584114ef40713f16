/*
 * Binds a dashboard tile, R.layout.item_dashboard_section, whose MaterialCardView root holds two
 * TextViews with ids title and value. inflate() inflates the layout unattached, optionally adds it
 * to parent, and passes it to bind(). bind() checks title and then value, and throws a
 * NullPointerException with the resource name of the first one absent.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDashboardSectionBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView title;

  public final TextView value;

  public ItemDashboardSectionBinding(final MaterialCardView rootView,
      final TextView title, final TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemDashboardSectionBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardSectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // Adding the view by hand after inflation needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.item_dashboard_section, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemDashboardSectionBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so the error after a break names that view. For example, it
      // names value when title exists but value does not.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }
      // The root must be a MaterialCardView. Another top-level class raises ClassCastException
      // here rather than the missing-view error.
      return new ItemDashboardSectionBinding((MaterialCardView) rootView, title, value);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
