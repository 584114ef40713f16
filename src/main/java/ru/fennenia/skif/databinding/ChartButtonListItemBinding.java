/*
 * Binds the chart_button_list_item layout, whose root is a single TextView, so binding needs no
 * child lookups and only checks for null and casts.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

public final class ChartButtonListItemBinding implements ViewBinding {
  public final TextView rootView;

  public ChartButtonListItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ChartButtonListItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException rather than the
    // missing-view message the other bindings throw.
    return new ChartButtonListItemBinding((TextView) rootView);
  }

  public static ChartButtonListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartButtonListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.chart_button_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
