/*
 * Wraps a section-header row whose layout is just one TextView. bind checks for null and casts, so
 * the binding holds only that view. getRoot is narrowed to return TextView, so callers can set
 * text without a cast.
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

public final class ItemTableRowSectionHeaderBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ItemTableRowSectionHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableRowSectionHeaderBinding bind(@NonNull View rootView) {
        // A root that is not a TextView fails here with a ClassCastException. There are no
        // children to look up, so nothing else can fail.
        if (rootView != null) {
            return new ItemTableRowSectionHeaderBinding((TextView) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static ItemTableRowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableRowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation makes root the TextView itself. Attaching afterwards needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.item_table_row_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
