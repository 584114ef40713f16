/*
 * Binds the item_geozone layout: inflate builds the view tree from the layout resource, can add it
 * to a parent, and hands the root to bind. bind finds three image views and four text views by id
 * and keeps them in final fields next to the root. Callers either inflate fresh or call bind on a
 * view already inflated from this layout. bind needs all seven ids below the root and a
 * ConstraintLayout root, and otherwise throws instead of returning a partly filled binding.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGeozoneBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView ivColor;

    public final ShapeableImageView ivShape;

    public final ShapeableImageView ivType;

    public final TextView tvArea;

    public final TextView tvName;

    public final TextView tvPerimeter;

    public final TextView tvShape;

    /**
     * Stores the views exactly as given, with no checks; bind is the path that ensures none of
     * them is null.
     */
    public ItemGeozoneBinding(ConstraintLayout rootView, ShapeableImageView ivColor,
                               ShapeableImageView ivShape, ShapeableImageView ivType,
                               TextView tvArea, TextView tvName, TextView tvPerimeter,
                               TextView tvShape) {
        this.rootView = rootView;
        this.ivColor = ivColor;
        this.ivShape = ivShape;
        this.ivType = ivType;
        this.tvArea = tvArea;
        this.tvName = tvName;
        this.tvPerimeter = tvPerimeter;
        this.tvShape = tvShape;
    }

    /**
     * Returns ConstraintLayout rather than View (a covariant override), so callers get the layout
     * type without a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static ItemGeozoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGeozoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Because
        // attachToRoot is false, the call returns the item root, not the parent, and that root is
        // what bind must receive.
        View root = inflater.inflate(R.layout.item_geozone, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGeozoneBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        // id always holds the last id looked up, so after a break it names the missing view for
        // the message below.
        missingId: {
            id = R.id.iv_color;
            ShapeableImageView ivColor = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivColor == null) {
                break missingId;
            }

            id = R.id.iv_shape;
            ShapeableImageView ivShape = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShape == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ShapeableImageView ivType = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_perimeter;
            TextView tvPerimeter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPerimeter == null) {
                break missingId;
            }

            id = R.id.tv_shape;
            TextView tvShape = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShape == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemGeozoneBinding((ConstraintLayout) rootView, ivColor, ivShape, ivType, tvArea, tvName,
                    tvPerimeter, tvShape);
        }
        // Turns the numeric id into its full resource name, so the error names the view rather
        // than a number. For example, a missing tv_area gives a name ending in :id/tv_area.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
