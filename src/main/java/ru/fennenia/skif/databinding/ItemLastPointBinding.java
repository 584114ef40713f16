/*
 * Binds the item_last_point layout and keeps only its ConstraintLayout root. bind still requires
 * the children tv_name, tv_show_track and tv_value to be present, and throws naming the first
 * absent one. A binding returned by bind therefore means the layout has all three, though callers
 * reach them only through the root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLastPointBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemLastPointBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLastPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLastPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_last_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLastPointBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            // Order matters for the message: if both tv_name and tv_value are missing, the
            // exception names tv_name, because it is checked first.
            id = R.id.tv_name;
            MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_show_track;
            TextView tvShowTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowTrack == null) {
                break missingId;
            }

            id = R.id.tv_value;
            MaterialTextView tvValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The found children are not passed on; the binding holds just the cast root, and a
            // non-ConstraintLayout root throws ClassCastException here.
            return new ItemLastPointBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
