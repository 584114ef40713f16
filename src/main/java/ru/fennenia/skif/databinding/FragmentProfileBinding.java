/*
 * Binds the profile layout, a LinearLayout root with a name input and its container, an avatar
 * image, an edit-avatar image, a recycler, a MaterialToolbar and a name text, each exposed as a
 * final field. inflate builds the tree and calls bind, which checks eight ids in a fixed order and
 * throws a NullPointerException naming the first absent one. Besides the seven exposed views, bind
 * also requires a MaterialCardView under R.id.linearLayout.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout editNameContainer;

  /**
   * Found independently of editNameContainer; bind does not check that this input sits inside it.
   */
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEditAvatar;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * ivAvatar and ivEditAvatar are both ImageView, so swapping them compiles but binds each image
   * to the other field.
   */
  public FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout editNameContainer, @NonNull TextInputEditText etName,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEditAvatar,
      @NonNull RecyclerView rvProfile, @NonNull MaterialToolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.editNameContainer = editNameContainer;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivEditAvatar = ivEditAvatar;
    this.rvProfile = rvProfile;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root view is returned; attaching is manual and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit_name_container, et_name, iv_avatar, iv_edit_avatar, linearLayout,
    // rv_profile, toolbar, tv_name; if iv_edit_avatar is missing, id holds it and the remaining
    // four are skipped.
    missingId: {
      id = R.id.edit_name_container;
      TextInputLayout editNameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editNameContainer == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_avatar;
      ImageView ivEditAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Cast to MaterialCardView whatever the id is called; a different class under this id throws
      // ClassCastException, and a missing one aborts binding like any other view.
      MaterialCardView linearLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eight checks passed; the root must be a LinearLayout, and only seven of the found
      // views are passed on.
      return new FragmentProfileBinding((LinearLayout) rootView, editNameContainer, etName, ivAvatar,
          ivEditAvatar, rvProfile, toolbar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
