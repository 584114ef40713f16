/*
 * Binds item_lastpoint_gps, a layout whose root is a single TextView, so bind only checks for null
 * and casts the root; inflate creates it and can add it to a parent first.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLastpointGpsBinding implements ViewBinding {
    public final TextView rootView;

    public ItemLastpointGpsBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLastpointGpsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLastpointGpsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lastpoint_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLastpointGpsBinding bind(View rootView) {
        // Null fails with the message rootView; a root that is not a TextView fails at the cast
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemLastpointGpsBinding((TextView) rootView);
    }
}
