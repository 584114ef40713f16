/*
 * Binds the chart_marker layout, a ConstraintLayout root holding two rows, each of a colour view,
 * a container and a value text, plus a time text. bind verifies that all seven child ids are
 * present, in a fixed order, but keeps only the root, so callers needing a child must look it up
 * themselves. A missing child makes bind throw with that child's resource name.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

public final class ChartMarkerBinding implements ViewBinding {
  /**
   * The only field; none of the verified children are exposed.
   */
  public final ConstraintLayout rootView;

  public ChartMarkerBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ChartMarkerBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.first_color_view;
      // first_color_view is requested as a plain View, so any view type in the layout satisfies
      // this check.
      View firstColorView = ViewBindings.findChildViewById(rootView, id);
      if (firstColorView == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.first_value_tv;
      TextView firstValueTv = ViewBindings.findChildViewById(rootView, id);
      if (firstValueTv == null) {
        break missingId;
      }

      id = R.id.second_color_view;
      View secondColorView = ViewBindings.findChildViewById(rootView, id);
      if (secondColorView == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.second_value_tv;
      TextView secondValueTv = ViewBindings.findChildViewById(rootView, id);
      if (secondValueTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All seven lookups passed; their results are discarded and only the root is wrapped.
      return new ChartMarkerBinding((ConstraintLayout) rootView);
    }
    // Example: if second_container is absent, the first three checks pass, id is left as
    // R.id.second_container, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChartMarkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartMarkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
