/*
 * Binds item_lastpoint_extra_header: a LinearLayout root holding an arrow ImageView plus title and
 * value text views. inflate builds the tree and hands the root to bind, which needs all three ids
 * and stores each view it finds. A binding returned by bind therefore has no null view field.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLastpointExtraHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView arrowIcon;

    public final MaterialTextView tvTitle;

    public final MaterialTextView tvValue;

    public ItemLastpointExtraHeaderBinding(LinearLayout rootView, ImageView arrowIcon,
                                            MaterialTextView tvTitle, MaterialTextView tvValue) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLastpointExtraHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLastpointExtraHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row root. When attachToParent is true,
        // the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_lastpoint_extra_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLastpointExtraHeaderBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            // Lookup order decides which id the error names when several are missing: arrow_icon
            // first, then tv_title, then tv_value.
            id = R.id.arrow_icon;
            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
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

            // The root must be a LinearLayout for this cast; any other root type throws
            // ClassCastException.
            return new ItemLastpointExtraHeaderBinding((LinearLayout) rootView, arrowIcon, tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
