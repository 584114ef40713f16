/*
 * Exposes the item_downloading_job layout as typed fields: a ConstraintLayout root with an icon,
 * four TextViews, a Material LinearProgressIndicator and a cancel ImageView. inflate creates the
 * view and calls bind, which looks up the seven children one after another and builds the binding
 * only when all are present. An absent child ends bind with a NullPointerException carrying that
 * child's resource name, so no field of a returned binding is null.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_downloading_job. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemDownloadingJobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView tvTileSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvInfo;

  /**
   * The generic lookup in bind is cast to this type on assignment, so a view of another class with
   * id progress throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvProgressInfo;

  @NonNull
  public final ImageView btnCancel;

  public ItemDownloadingJobBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView leadingIcon,
      @NonNull TextView tvTileSource,
      @NonNull TextView tvStatus,
      @NonNull TextView tvInfo,
      @NonNull LinearProgressIndicator progress,
      @NonNull TextView tvProgressInfo,
      @NonNull ImageView btnCancel) {
    this.root = root;
    this.leadingIcon = leadingIcon;
    this.tvTileSource = tvTileSource;
    this.tvStatus = tvStatus;
    this.tvInfo = tvInfo;
    this.progress = progress;
    this.tvProgressInfo = tvProgressInfo;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDownloadingJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, since attachToRoot is false. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_downloading_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingJobBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the child that failed.
    int id;
    missingId: {
      // The lookups run in the constructor's parameter order. With leading_icon and tv_status both
      // missing, the message names leading_icon because it is tried first.
      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_tile_source;
      TextView tvTileSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTileSource == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress_info;
      TextView tvProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressInfo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // All seven children are known to be non-null here. Only now is the root cast, which throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ItemDownloadingJobBinding((ConstraintLayout) rootView, leadingIcon, tvTileSource, tvStatus, tvInfo, progress, tvProgressInfo, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
