/*
 * Gives typed access to the item_chronology_day layout: a LinearLayout root holding the
 * day-of-week and date TextViews. inflate builds the view and hands it to bind, which resolves
 * both children before creating the handle, so a returned binding never has a null field.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_chronology_day. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemChronologyDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView date;

  public ItemChronologyDayBinding(@NonNull LinearLayout root,
      @NonNull TextView dayOfWeek,
      @NonNull TextView date) {
    this.root = root;
    this.dayOfWeek = dayOfWeek;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChronologyDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChronologyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chronology_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChronologyDayBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; when the block is left by break, it still names the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would be.
      return new ItemChronologyDayBinding((LinearLayout) rootView, dayOfWeek, date);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
