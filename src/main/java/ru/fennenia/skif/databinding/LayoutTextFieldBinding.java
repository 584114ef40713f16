package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.layout_text_field} resource layout file.
 *
 * Contains:
 *    {@link #editText}   "@+id/edit_text"
 *    {@link #label}      "@+id/label"
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class LayoutTextFieldBinding implements ViewBinding {
  /**
   * Root is the view given to bind, cast to LinearLayout. editText and label are never null once
   * constructed.
   */
  public final LinearLayout root;

  /**
   * {@link EditText} edit text input.
   */
  public final EditText editText;

  /**
   * {@link TextView} label for edit text.
   */
  public final TextView label;

  public LayoutTextFieldBinding(LinearLayout root, EditText editText, TextView label) {
    this.root = root;
    this.editText = editText;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link LayoutTextFieldBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The new {@link View} is not attached to a parent view.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @return an instance of {@link LayoutTextFieldBinding} for the inflated {@link View}.
   */
  public static LayoutTextFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link LayoutTextFieldBinding} from a @{@link LayoutRes} {@code int}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} used for inflation and, when attaching, as the parent.
   * @param attachToParent {@code true} if the inflated {@link View} is added to the parent.
   *     {@code false} by default.
   * @return an instance of {@link LayoutTextFieldBinding} for the inflated {@link View}.
   */
  public static LayoutTextFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout params. Attaching is left to
    // the explicit addView.
    View root = inflater.inflate(R.layout.layout_text_field, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link LayoutTextFieldBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link LayoutTextFieldBinding} for the {@code view}.
   */
  public static LayoutTextFieldBinding bind(View view) {
    int id;
    // edit_text is checked before label. The first id that cannot be found is the one reported.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(view, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new LayoutTextFieldBinding((LinearLayout) view, editText, label);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
