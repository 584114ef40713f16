/*
 * Binds the fragment_select_template layout, exposing a LinearLayout root, the RecyclerView found
 * at recycler_view as templates, and a MaterialToolbar. The inflate overloads hand the inflated
 * root to bind, which fills both fields or throws naming the first missing ID.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView templates;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentSelectTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView templates, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.templates = templates;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps bind working on the layout's
    // own root; with attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic recycler_view ID is exposed under the field name templates.
      id = R.id.recycler_view;
      RecyclerView templates = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (templates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both lookups succeeded here, so the constructor receives non-null views that match its
      // @NonNull fields.
      return new FragmentSelectTemplateBinding((LinearLayout) rootView, templates, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
