/*
 * Binds the item_profile_button layout, a ConstraintLayout root holding one TextView named btn, to
 * typed fields. inflate creates the view and bind looks up btn. bind builds the binding when btn
 * exists and throws NullPointerException with its resource name when it does not.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_profile_button. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemProfileButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as TextView, so the view with id btn must be a TextView or a subclass; otherwise bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView btn;

  public ItemProfileButtonBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btn) {
    this.root = root;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView. With false, the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root cast happens only after btn is found.
      return new ItemProfileButtonBinding((ConstraintLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
