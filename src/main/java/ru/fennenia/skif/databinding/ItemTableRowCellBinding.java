/*
 * Binds a table-row cell laid out in a ConstraintLayout with a Flow helper and two
 * MaterialTextViews, a title and a value. inflate creates the cell unattached and passes it to
 * bind. bind checks flowView, tv_title and tv_value in that order and throws on the first one
 * absent. Only the two text views are kept; the Flow must exist but no field holds it.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTableRowCellBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvValue;

    @NonNull
    public final ConstraintLayout rootView;

    public ItemTableRowCellBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableRowCellBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. If flowView and tv_title are found but tv_value is
        // not, control falls out of the nested ifs with id equal to tv_value, and the message
        // reports that name. A missing flowView leaves by the break with its own ID.
        missingId: {
            id = R.id.flowView;
            Flow flowView = (Flow) ViewBindings.findChildViewById(rootView, R.id.flowView);
            if (flowView != null) {
                id = R.id.tv_title;
                MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    id = R.id.tv_value;
                    MaterialTextView tvValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_value);
                    if (tvValue != null) {
                        return new ItemTableRowCellBinding((ConstraintLayout) rootView, tvTitle, tvValue);
                    }
                }
            } else {
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ItemTableRowCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableRowCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the cell view rather than parent, which the
        // ConstraintLayout cast in bind relies on. The addView by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.item_table_row_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
