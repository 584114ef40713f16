/*
 * Wraps the row-header cell of a report table, whose layout is a single TextView. bind only casts
 * the given view, so root and label are the same object and no child lookup can fail. The inflate
 * overloads create that view and pass it through bind.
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

public final class ItemReportTableRowHeaderBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView rootView;

    public ItemReportTableRowHeaderBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportTableRowHeaderBinding bind(@NonNull View rootView) {
        // The only runtime check is for null. A root view that is not a TextView fails at the cast
        // with a ClassCastException instead.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemReportTableRowHeaderBinding(textView, textView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static ItemReportTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the TextView itself, which bind requires. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_report_table_row_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
