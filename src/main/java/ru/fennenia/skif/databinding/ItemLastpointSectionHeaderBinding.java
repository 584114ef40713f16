/*
 * Binds item_lastpoint_section_header, whose whole layout is one MaterialTextView; inflate creates
 * it and bind casts and wraps it. The view is held twice, as rootView and root, and getRoot
 * returns the same object.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLastpointSectionHeaderBinding implements ViewBinding {
    public final MaterialTextView rootView;

    /** The root view (the same as rootView). */
    public final MaterialTextView root;

    public ItemLastpointSectionHeaderBinding(MaterialTextView rootView) {
        this.rootView = rootView;
        // root aliases rootView, so text set through either name lands on one view.
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLastpointSectionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLastpointSectionHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lastpoint_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLastpointSectionHeaderBinding bind(View rootView) {
        // A null root is rejected with the message rootView before the cast to MaterialTextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialTextView view = (MaterialTextView) rootView;

        return new ItemLastpointSectionHeaderBinding(view);
    }
}
