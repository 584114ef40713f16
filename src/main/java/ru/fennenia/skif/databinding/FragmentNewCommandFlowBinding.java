/*
 * Binds the command flow layout, a LinearLayout that hosts a FragmentContainerView. inflate builds
 * the tree and passes it to bind, which confirms the fragment_new_command_container child exists
 * and throws a NullPointerException naming it otherwise. The resulting binding keeps only the
 * root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewCommandFlowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentNewCommandFlowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCommandFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCommandFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so bind receives the layout's own
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_command_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCommandFlowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on leaving the block, id names the missing one.
    int id;
    missingId: {
      // The container must be present for bind to succeed, though no field holds it.
      id = R.id.fragment_new_command_container;
      FragmentContainerView fragmentNewCommandContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewCommandContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentNewCommandFlowBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
