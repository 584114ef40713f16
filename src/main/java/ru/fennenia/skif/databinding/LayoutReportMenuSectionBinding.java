package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.layout_report_menu_section} resource layout file.
 *
 * Contains:
 *    {@link #icon}   "@+id/icon"
 *    {@link #tvText}   "@+id/tv_text"
 *    {@link #tvTitle}   "@+id/tv_title"
 *
 * @see #inflate(LayoutInflater, ViewGroup)
 * @see #bind(View)
 */
public final class LayoutReportMenuSectionBinding implements ViewBinding {
  /**
   * Root is the parent given to inflate or the view given to bind. It is typed View, and bind
   * applies no cast.
   */
  public final View root;

  public final ImageView icon;

  public final TextView tvText;

  public final TextView tvTitle;

  public LayoutReportMenuSectionBinding(View root, ImageView icon, TextView tvText,
      TextView tvTitle) {
    this.root = root;
    this.icon = icon;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link LayoutReportMenuSectionBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The inflated views are added to the given {@link ViewGroup}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} to link the view hierarchy.
   * @return an instance of {@link LayoutReportMenuSectionBinding} for the inflated {@link View}.
   */
  public static LayoutReportMenuSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is refused because inflation adds the views straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views.
    inflater.inflate(R.layout.layout_report_menu_section, parent);
    // The parent itself is searched and kept as the binding's root.
    return bind(parent);
  }

  /**
   * Binds {@link LayoutReportMenuSectionBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link LayoutReportMenuSectionBinding} for the {@code view}.
   */
  public static LayoutReportMenuSectionBinding bind(View view) {
    int id;
    // Lookups go icon, tv_text, tv_title. The first miss ends the search and its id is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(view, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutReportMenuSectionBinding(view, icon, tvText, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
