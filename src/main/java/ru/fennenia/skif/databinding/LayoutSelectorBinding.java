package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.layout_selector} resource layout file.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class LayoutSelectorBinding implements ViewBinding {
  /**
   * Only the root is exposed. bind still fails unless both label and spinner are present.
   */
  public final LinearLayout root;

  public LayoutSelectorBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link LayoutSelectorBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The new {@link View} is not attached to a parent view.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @return an instance of {@link LayoutSelectorBinding} for the inflated {@link View}.
   */
  public static LayoutSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link LayoutSelectorBinding} from a @{@link LayoutRes} {@code int}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} used for inflation and, when attaching, as the parent.
   * @param attachToParent {@code true} if the inflated {@link View} is added to the parent.
   *     {@code false} by default.
   * @return an instance of {@link LayoutSelectorBinding} for the inflated {@link View}.
   */
  public static LayoutSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true and a null parent, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link LayoutSelectorBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link LayoutSelectorBinding} for the {@code view}.
   */
  public static LayoutSelectorBinding bind(View view) {
    int id;
    // Label is checked before spinner. If both are missing, the label's id is reported.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(view, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after both children
      // were found.
      return new LayoutSelectorBinding((LinearLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
