/*
 * Binds item_loading_job: a ConstraintLayout row with a cancel image, a LinearProgressIndicator
 * and four text views for info, progress info, status and tile source. inflate builds the tree and
 * passes the root to bind, which looks up seven ids and throws on the first missing one. A leading
 * icon is required but not kept. The progress view found under the progress id is stored in two
 * fields, progressIndicator and progress, which always refer to the same object.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadingJobBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnCancel;

    /**
     * Filled from the view bind finds under the progress id, not under an id named
     * progressIndicator.
     */
    public final LinearProgressIndicator progressIndicator;
    /** The same progress view, under the name of its id, as the row binder reads it. */
    public final LinearProgressIndicator progress;

    public final TextView tvInfo;

    public final TextView tvProgressInfo;

    public final TextView tvStatus;

    public final TextView tvTileSource;

    /**
     * Takes the progress view once and assigns it to both progress fields, so callers may use
     * either name.
     */
    public ItemLoadingJobBinding(ConstraintLayout rootView, ImageView btnCancel,
                                  LinearProgressIndicator progressIndicator, TextView tvInfo,
                                  TextView tvProgressInfo, TextView tvStatus,
                                  TextView tvTileSource) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.progressIndicator = progressIndicator;
        this.progress = progressIndicator;
        this.tvInfo = tvInfo;
        this.tvProgressInfo = tvProgressInfo;
        this.tvStatus = tvStatus;
        this.tvTileSource = tvTileSource;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLoadingJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false makes the inflater return the row root. With attachToParent true, the
     * root is then added to parent, which must be non-null.
     */
    public static ItemLoadingJobBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loading_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLoadingJobBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // leading_icon must be present for bind to succeed even though no field keeps it;
            // removing it from the layout makes bind throw naming leading_icon.
            id = R.id.leading_icon;
            ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.progress;
            // The cast fails with ClassCastException if the view under progress is not a
            // LinearProgressIndicator.
            LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_progress_info;
            TextView tvProgressInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgressInfo == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tile_source;
            TextView tvTileSource = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTileSource == null) {
                break missingId;
            }

            // Argument order matches the constructor: progress goes into the progressIndicator
            // slot and is then copied to the progress field.
            return new ItemLoadingJobBinding((ConstraintLayout) rootView, btnCancel, progress, tvInfo, tvProgressInfo,
                    tvStatus, tvTileSource);
        }
        // For a missing tv_status, id still equals R.id.tv_status here, and the message ends with
        // :id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
