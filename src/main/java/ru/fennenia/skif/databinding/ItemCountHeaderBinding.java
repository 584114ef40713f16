/*
 * Binds the header row R.layout.item_count_header. Its one required child is the TextView
 * tv_count, which bind() pairs with the ConstraintLayout root. When tv_count is absent, bind()
 * throws a NullPointerException naming it.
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

public final class ItemCountHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView count;

  public ItemCountHeaderBinding(final ConstraintLayout rootView,
      final TextView count) {
    this.rootView = rootView;
    this.count = count;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCountHeaderBinding inflate(final LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ItemCountHeaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // Inflated unattached; a true attachToParent then adds it to parent, which must not be null.
    View view = inflater.inflate(R.layout.item_count_header, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemCountHeaderBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, a break can only mean tv_count was missing, so the message always
      // names that id.
      id = R.id.tv_count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before the
      // binding exists.
      return new ItemCountHeaderBinding((ConstraintLayout) rootView, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
