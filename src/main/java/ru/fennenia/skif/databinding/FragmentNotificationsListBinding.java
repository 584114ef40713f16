/*
 * Binds a FrameLayout-rooted layout holding a toolbar, a main switch, a progress bar, a
 * RecyclerView, and a container with two text views. inflate builds the tree and passes it to
 * bind, which looks up each required child in a fixed order and constructs the binding only when
 * all are found. A missing child ends bind with a NullPointerException naming the first absent id.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * clearNewMessagesTv and newMessagesTv share the TextView type and are each found by their own
   * id from the root, independently of newMessagesContainer.
   */
  @NonNull
  public final TextView clearNewMessagesTv;

  @NonNull
  public final LinearLayout newMessagesContainer;

  @NonNull
  public final TextView newMessagesTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwitchMaterial switchMain;

  @NonNull
  public final Toolbar toolbar;

  public FragmentNotificationsListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clearNewMessagesTv, @NonNull LinearLayout newMessagesContainer,
      @NonNull TextView newMessagesTv, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull SwitchMaterial switchMain,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearNewMessagesTv = clearNewMessagesTv;
    this.newMessagesContainer = newMessagesContainer;
    this.newMessagesTv = newMessagesTv;
    this.progress = progress;
    this.recycler = recycler;
    this.switchMain = switchMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so bind gets the layout's
    // FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on leaving the block, id names the missing one.
    int id;
    missingId: {
      // appbar must be present for bind to succeed, though the binding does not store it.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Ids are checked in this order, so if clearNewMessagesTv and recycler are both missing,
      // only clearNewMessagesTv is named.
      id = R.id.clearNewMessagesTv;
      TextView clearNewMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (clearNewMessagesTv == null) {
        break missingId;
      }

      id = R.id.newMessagesContainer;
      LinearLayout newMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesContainer == null) {
        break missingId;
      }

      id = R.id.newMessagesTv;
      TextView newMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switch_main;
      SwitchMaterial switchMain = ViewBindings.findChildViewById(rootView, id);
      if (switchMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a FrameLayout. Arguments must
      // follow constructor order, since the two TextView parameters would compile in either order.
      return new FragmentNotificationsListBinding((FrameLayout) rootView, clearNewMessagesTv,
          newMessagesContainer, newMessagesTv, progress, recycler, switchMain, toolbar);
    }
    // getResourceName gives the package:type/name form of the id, so a missing switch_main yields
    // a message ending in id/switch_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
