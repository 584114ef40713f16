/*
 * Binds the placeholder row R.layout.item_empty, pairing its ConstraintLayout root with the single
 * TextView tv_empty. bind() throws a NullPointerException naming tv_empty when that child is
 * absent. Both inflate overloads end in bind(), so every binding returned has a non-null empty
 * field.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView empty;

  public ItemEmptyBinding(final ConstraintLayout rootView, final TextView empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemEmptyBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // The view is added only after inflation, so attachToParent true requires a non-null parent.
    View view = inflater.inflate(R.layout.item_empty, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemEmptyBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With one lookup, a break always means tv_empty was not found, and the message names it.
      id = R.id.tv_empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemEmptyBinding((ConstraintLayout) rootView, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
