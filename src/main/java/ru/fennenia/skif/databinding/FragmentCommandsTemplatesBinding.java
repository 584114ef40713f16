/*
 * Gives typed access to the toolbar, filter chip group, terminal chip, recycler and a progress
 * container of the command templates screen. Both inflate overloads funnel into bind, which
 * requires four children and throws on the first one absent. The progress container is outside
 * that check: the constructor looks it up itself, so it is the one field that may be null.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.fragment_commands_templates. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class FragmentCommandsTemplatesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ChipGroup filterChipsContainer;

  @NonNull
  public final Chip terminalChip;

  @NonNull
  public final RecyclerView recycler;

  /** Progress shown until the first page of templates arrives; found in the root by id. */
  public final FrameLayout progressContainer;

  /**
   * A caller that builds this directly still gets progressContainer filled, because that lookup
   * lives here and not in bind.
   */
  public FragmentCommandsTemplatesBinding(@NonNull LinearLayout root,
      @NonNull MaterialToolbar toolbar,
      @NonNull ChipGroup filterChipsContainer,
      @NonNull Chip terminalChip,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.toolbar = toolbar;
    this.filterChipsContainer = filterChipsContainer;
    this.terminalChip = terminalChip;
    this.recycler = recycler;
    // May be null when the layout has no progress_container, since neither bind nor this line
    // checks it; callers must test it before use. View.findViewById also matches the root itself
    // if the root carries that id.
    this.progressContainer = root.findViewById(R.id.progress_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCommandsTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes yield no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandsTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the view is attached by the explicit
    // addView below, not by the inflater.
    View root = inflater.inflate(R.layout.fragment_commands_templates, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandsTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so after a break id names the child that failed; the
    // last step returns, so success never reaches the throw.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.filter_chips_container;
      ChipGroup filterChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterChipsContainer == null) {
        break missingId;
      }

      id = R.id.terminal_chip;
      Chip terminalChip = ViewBindings.findChildViewById(rootView, id);
      if (terminalChip == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a LinearLayout.
      return new FragmentCommandsTemplatesBinding((LinearLayout) rootView, toolbar, filterChipsContainer, terminalChip, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has a toolbar but no chip group reports filter_chips_container,
    // and the terminal chip and recycler are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
