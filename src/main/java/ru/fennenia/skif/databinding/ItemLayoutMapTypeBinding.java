/*
 * Binds item_layout_map_type, a ConstraintLayout row that must contain an ImageView under
 * mapImage. inflate creates the tree and hands it to bind. bind checks that the image exists but
 * keeps only the root, so callers reach the image through the root view.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLayoutMapTypeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemLayoutMapTypeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLayoutMapTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutMapTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_map_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutMapTypeBinding bind(View rootView) {
        int id;
        missingId: {
            // If mapImage is absent, the block is left with id set to it, and the exception below
            // names it.
            id = R.id.mapImage;
            ImageView mapImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mapImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new ItemLayoutMapTypeBinding((ConstraintLayout) rootView);
        }
        // getResourceName gives the full package:type/entry form, so the message is readable
        // without the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
