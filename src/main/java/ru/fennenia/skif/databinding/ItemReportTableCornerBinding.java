/*
 * Binds the top-left corner cell of a report table, whose root is a ConstraintLayout, and exposes
 * only its tvCorner text view. inflate passes the new view to bind. bind requires both an arrow
 * child and tv_corner to exist before it builds the binding, but the arrow is checked and kept in
 * no field.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.util.view.HeaderArrowView;

public final class ItemReportTableCornerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvCorner;

    public ItemReportTableCornerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCorner) {
        this.root = rootView;
        this.tvCorner = tvCorner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemReportTableCornerBinding bind(@NonNull View rootView) {
        int id;
        // As in the other bindings, id tracks the lookup in progress so the exception names the
        // missing child. For example, when the arrow is found but tv_corner is not, the message
        // carries the resource name of tv_corner.
        missingId: {
            id = R.id.arrow;
            HeaderArrowView arrow = (HeaderArrowView) ViewBindings.findChildViewById(rootView, R.id.arrow);
            if (arrow != null) {
                id = R.id.tv_corner;
                TextView tvCorner = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_corner);
                if (tvCorner != null) {
                    return new ItemReportTableCornerBinding((ConstraintLayout) rootView, tvCorner);
                }
            } else {
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ItemReportTableCornerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportTableCornerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind gets the corner view itself. Adding it to
        // parent afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_report_table_corner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
