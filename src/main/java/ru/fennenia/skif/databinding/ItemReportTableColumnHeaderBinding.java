/*
 * Binds the column-header cell of a report table, a FrameLayout holding a HeaderArrowView and a
 * TextView, to typed fields. Both inflate overloads pass the new view to bind. bind looks up each
 * required child by ID and either builds the binding or throws with the first missing ID, so a
 * returned binding always has non-null arrow and tvMain.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.util.view.HeaderArrowView;

public final class ItemReportTableColumnHeaderBinding implements ViewBinding {

    @NonNull
    public final HeaderArrowView arrow;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvMain;

    public ItemReportTableColumnHeaderBinding(@NonNull FrameLayout rootView, @NonNull HeaderArrowView arrow,
        @NonNull TextView tvMain) {
        this.root = rootView;
        this.arrow = arrow;
        this.tvMain = tvMain;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemReportTableColumnHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so after the block it holds the ID of the lookup that
        // failed. A missing arrow leaves by the break and a missing tv_main falls out of the ifs,
        // and both reach the throw. The cast to FrameLayout assumes the layout's root is one.
        missingId: {
            id = R.id.arrow;
            HeaderArrowView arrow = (HeaderArrowView) ViewBindings.findChildViewById(rootView, R.id.arrow);
            if (arrow != null) {
                id = R.id.tv_main;
                TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_main);
                if (tvMain != null) {
                    return new ItemReportTableColumnHeaderBinding((FrameLayout) rootView, arrow, tvMain);
                }
            } else {
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ItemReportTableColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportTableColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the cell itself rather than parent, while
        // parent can still supply layout params. Attaching is then done by hand, so attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.item_report_table_column_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
