/*
 * Wraps a row whose layout, item_sort_units_layout, is one TextView. bind only checks for null and
 * casts. The constructor stores that view in both rootView and root, so the two fields always
 * refer to the same object.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTelraDorLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    /** The row's text view, which is also its root. */
    public final TextView root;

    public ItemTelraDorLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTelraDorLayoutBinding bind(@NonNull View rootView) {
        // There are no child lookups. A null view throws NullPointerException and a view that is
        // not a TextView throws ClassCastException.
        if (rootView != null) {
            return new ItemTelraDorLayoutBinding((TextView) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static ItemTelraDorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTelraDorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes bind receive the TextView itself rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_sort_units_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
