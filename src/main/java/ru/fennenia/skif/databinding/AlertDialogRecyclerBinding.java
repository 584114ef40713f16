/*
 * Wraps the alert_dialog_recycler layout, whose root view is itself a RecyclerView, so the binding
 * holds only that one view. Callers either inflate the layout through it or bind a view that is
 * already inflated.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

public final class AlertDialogRecyclerBinding implements ViewBinding {
  public final RecyclerView rootView;

  public AlertDialogRecyclerBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final RecyclerView getRoot() {
    return rootView;
  }

  public static AlertDialogRecyclerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen here; a root that is not a RecyclerView fails this cast with
    // ClassCastException.
    return new AlertDialogRecyclerBinding((RecyclerView) rootView);
  }

  public static AlertDialogRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
