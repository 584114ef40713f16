/*
 * Binds the fragment_sort_units_layout layout, exposing its LinearLayout root and a RecyclerView
 * at ID recycler. Both inflate overloads end in bind, which throws naming the ID if the
 * RecyclerView is absent.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTelraDorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  public FragmentTelraDorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelraDorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelraDorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is fragment_sort_units_layout, so changes to this binding's fields
    // must follow that layout's views.
    View root = inflater.inflate(R.layout.fragment_sort_units_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelraDorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler is the only required child, so it is the only ID the exception can name.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentTelraDorLayoutBinding((LinearLayout) rootView, recycler);
    }
    // Turns R.id.recycler into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
