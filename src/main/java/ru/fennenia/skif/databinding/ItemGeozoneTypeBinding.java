/*
 * Binds the item_geozone_type layout, whose root is itself a Chip with no child views to look up;
 * inflate creates it and bind only wraps it.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGeozoneTypeBinding implements ViewBinding {
    public final Chip rootView;

    public ItemGeozoneTypeBinding(Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemGeozoneTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGeozoneTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_geozone_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGeozoneTypeBinding bind(View rootView) {
        // A null root fails here with the message rootView rather than later. A root that is not a
        // Chip fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemGeozoneTypeBinding((Chip) rootView);
    }
}
