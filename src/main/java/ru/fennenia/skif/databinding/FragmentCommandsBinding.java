/*
 * Holds typed references to the toolbar, progress container, recycler and create button of the
 * commands screen, so callers need no repeated view lookups. Both inflate overloads end in bind,
 * and callers with an already inflated view can call bind directly. bind resolves every child
 * before the constructor runs, so the public fields are filled once and are final afterwards.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.fragment_commands. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class FragmentCommandsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton btnCreate;

  /**
   * Stores the views exactly as given; only bind checks them, so a direct caller must pass
   * non-null views itself.
   */
  public FragmentCommandsBinding(@NonNull LinearLayout root,
      @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout progressContainer,
      @NonNull RecyclerView recycler,
      @NonNull MaterialButton btnCreate) {
    this.root = root;
    this.toolbar = toolbar;
    this.progressContainer = progressContainer;
    this.recycler = recycler;
    this.btnCreate = btnCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout params
    // until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false, so the parent only supplies layout
    // params for the root; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_commands, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; that case needs a non-null parent, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so a break leaves id holding the child that failed.
    // The success path returns from inside the block, so only a break reaches the throw below.
    missingId: {
      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root view itself.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type fails here
      // with a ClassCastException instead of the missing-id error.
      return new FragmentCommandsBinding((LinearLayout) rootView, toolbar, progressContainer, recycler, btnCreate);
    }
    // getResourceName gives the qualified name of the id, in the form package:id/recycler when the
    // recycler is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
