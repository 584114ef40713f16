/*
 * Binds a grouped table-row cell: a LinearLayout with four TextViews, two headers and two values.
 * inflate passes the new view to bind. bind looks up the four children in a fixed order and either
 * builds the binding with all of them non-null or throws with the first that is missing. The
 * fields are final and set only in the constructor, so a binding never changes which views it
 * points at.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTableRowGroupCellBinding implements ViewBinding {

    @NonNull
    public final TextView firstHeader;

    @NonNull
    public final TextView secondHeader;

    @NonNull
    public final TextView secondValue;

    @NonNull
    public final TextView value;

    @NonNull
    public final LinearLayout rootView;

    public ItemTableRowGroupCellBinding(@NonNull LinearLayout rootView,
        @NonNull TextView firstHeader, @NonNull TextView secondHeader,
        @NonNull TextView secondValue, @NonNull TextView value) {
        this.rootView = rootView;
        this.firstHeader = firstHeader;
        this.secondHeader = secondHeader;
        this.secondValue = secondValue;
        this.value = value;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableRowGroupCellBinding bind(@NonNull View rootView) {
        int id;
        // The checks run first_header, second_header, secondvalue, then value. For example, a
        // layout lacking only value passes three checks and leaves the innermost if with id set to
        // value, so the message carries the resource name of value. A missing first_header exits
        // through the break instead, with id still first_header.
        missingId: {
            id = R.id.first_header;
            TextView firstHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_header);
            if (firstHeader != null) {
                id = R.id.second_header;
                TextView secondHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_header);
                if (secondHeader != null) {
                    id = R.id.secondvalue;
                    TextView secondValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondvalue);
                    if (secondValue != null) {
                        id = R.id.value;
                        TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
                        if (value != null) {
                            // rootView is cast to LinearLayout only after all four lookups
                            // succeed. A root of another type therefore fails here with a
                            // ClassCastException rather than the missing-view message.
                            return new ItemTableRowGroupCellBinding((LinearLayout) rootView,
                                firstHeader, secondHeader, secondValue, value);
                        }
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
    public static ItemTableRowGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableRowGroupCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind needs the inflated cell and not parent, so the view is inflated unattached. addView
        // runs only when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_table_row_group_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
