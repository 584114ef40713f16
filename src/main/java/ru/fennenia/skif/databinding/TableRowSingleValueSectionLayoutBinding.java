/*
 * Binds a single-value table row: a ConstraintLayout root laid out with a Flow helper, plus a
 * title and a value text view. bind requires all three children but keeps only the two text views,
 * which callers fill in.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class TableRowSingleValueSectionLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final TextView tvValue;

    public TableRowSingleValueSectionLayoutBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.tvTitle = textView;
        this.tvValue = textView2;
    }

    /**
     * flowView is checked first, and only for presence, followed by tv_title and then tv_value. id
     * tracks each step, so a row with flowView and tv_title but no tv_value throws naming
     * R.id.tv_value. A missing flowView stops the method before the text views are looked up.
     */
    public static TableRowSingleValueSectionLayoutBinding bind(View view) {
        int id = R.id.flowView;
        if (((Flow) ViewBindings.findChildViewById(view, R.id.flowView)) != null) {
            id = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
                id = R.id.tv_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_value);
                if (textView2 != null) {
                    // tv_title is passed first and tv_value second, matching tvTitle and tvValue.
                    // Both are TextViews, so swapping them would still compile.
                    return new TableRowSingleValueSectionLayoutBinding((ConstraintLayout) view, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TableRowSingleValueSectionLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout parameters apply, and adds the row only when
     * attachToParent is true, which needs a non-null viewGroup.
     */
    public static TableRowSingleValueSectionLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.table_row_single_value_section_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
