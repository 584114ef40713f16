/*
 * Binds the bottom_sheet_last_point layout, a ConstraintLayout root holding a required ProgressBar
 * and RecyclerView. bind looks each child up by id in turn and returns a binding only when both
 * are found; otherwise it throws, naming the first missing id. The inflate overloads build the
 * view tree and hand it to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

public final class BottomSheetLastPointBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public BottomSheetLastPointBinding(ConstraintLayout rootView,
      ProgressBar progress, RecyclerView recycler) {
    this.rootView = rootView;
    this.progress = progress;
    this.recycler = recycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BottomSheetLastPointBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.progress;
      // Lookup order decides which id is reported when several are absent: progress is checked
      // before recycler.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new BottomSheetLastPointBinding((ConstraintLayout) rootView, progress, recycler);
    }
    // Worked case: if progress exists but recycler does not, id still holds R.id.recycler here, so
    // the message ends with the resource name for id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetLastPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetLastPointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_last_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
