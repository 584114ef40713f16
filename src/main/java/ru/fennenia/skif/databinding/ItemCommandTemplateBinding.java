/*
 * Binds one selectable row from R.layout.item_command_template, a ConstraintLayout holding a check
 * mark image, an icon background and two MaterialTextViews. inflate() inflates without attaching,
 * optionally adds the view to parent, and hands it to bind(). bind() looks up check_mark, icon_bg,
 * tv_subtitle and tv_title in that order. The first missing id stops the lookups and is reported
 * by resource name in a NullPointerException. On success the binding keeps the check mark and both
 * text views.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommandTemplateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView checkMark;

  public final MaterialTextView subtitle;

  public final MaterialTextView title;

  public ItemCommandTemplateBinding(final ConstraintLayout rootView,
      final ImageView checkMark, final MaterialTextView subtitle,
      final MaterialTextView title) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCommandTemplateBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommandTemplateBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // A true attachToParent requires a non-null parent, since the view is added with addView after
    // inflation.
    View view = inflater.inflate(R.layout.item_command_template, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemCommandTemplateBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }
      id = R.id.icon_bg;
      // icon_bg must exist for bind() to succeed, but no field keeps it. Code that needs that view
      // has to find it through getRoot().
      ShapeableImageView iconBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.tv_title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The casts above are unchecked. A child with the right id but another class, or a root that
      // is not a ConstraintLayout, raises ClassCastException instead of the missing-view error.
      return new ItemCommandTemplateBinding((ConstraintLayout) rootView, checkMark, subtitle, title);
    }
    // id still holds the failed lookup, so the message names that one view. For example, it names
    // tv_subtitle when only that child is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
