/*
 * Binds item_lastpoint_gps_recycler, whose root is a RecyclerView with no child lookups. inflate
 * creates it and can attach it to a parent, and bind wraps the cast root, so the binding is a
 * typed handle on that one list view.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLastpointGpsRecyclerBinding implements ViewBinding {
    public final RecyclerView rootView;

    public ItemLastpointGpsRecyclerBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLastpointGpsRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLastpointGpsRecyclerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lastpoint_gps_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLastpointGpsRecyclerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a RecyclerView; null was
        // already rejected above.
        RecyclerView view = (RecyclerView) rootView;

        return new ItemLastpointGpsRecyclerBinding(view);
    }
}
