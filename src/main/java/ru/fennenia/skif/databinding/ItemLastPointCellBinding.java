/*
 * Binds item_last_point_cell: a ConstraintLayout root with a title and a value MaterialTextView.
 * inflate builds the tree and delegates to bind, which also requires a Flow helper under flowView.
 * The Flow is checked but not kept, so the binding exposes only the two text views and the root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLastPointCellBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView tvTitle;

    public final MaterialTextView tvValue;

    public ItemLastPointCellBinding(ConstraintLayout rootView, MaterialTextView tvTitle,
                                     MaterialTextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLastPointCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLastPointCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root view is what inflate returns here because attachToRoot is false; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_last_point_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLastPointCellBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            // Flow is a ConstraintLayout helper, so it must be found below the root like any
            // child; if it is missing, the message names flowView.
            id = R.id.flowView;
            Flow flowView = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            MaterialTextView tvValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even
            // after all three lookups succeed.
            return new ItemLastPointCellBinding((ConstraintLayout) rootView, tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
