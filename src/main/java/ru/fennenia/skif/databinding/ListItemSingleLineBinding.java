/*
 * Binds the single-line list item layout. bind checks that its icon and text children exist but
 * keeps only the LinearLayout root, so callers must look those children up themselves.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemSingleLineBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ListItemSingleLineBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * Both lookups act only as presence checks, and their results are not stored. id tracks the
     * current lookup, so a layout that has list_item_icon but lacks list_item_text reports
     * list_item_text in the exception.
     */
    public static ListItemSingleLineBinding bind(View view) {
        int id = R.id.list_item_icon;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.list_item_icon)) != null) {
            id = R.id.list_item_text;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.list_item_text)) != null) {
                return new ListItemSingleLineBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemSingleLineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating detached and then calling addView lets one path serve both attached and unattached
     * use. attachToParent true requires viewGroup to be non-null.
     */
    public static ListItemSingleLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_single_line, viewGroup, false);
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
