/*
 * Binds one selection list item: a ConstraintLayout root with a checkbox, a container view and a
 * title. bind requires all three children and stores them, so callers can set the title, read or
 * toggle the checkbox and work with the container.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class SelectionLayoutItemBinding implements ViewBinding {
    public final CheckBox checkbox;
    /**
     * Typed as a plain View, so no cast is applied to the container child and any view type with
     * that ID is accepted.
     */
    public final View container;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * Argument order is root, checkbox, container, title, matching the order bind finds them in.
     */
    public SelectionLayoutItemBinding(ConstraintLayout constraintLayout, CheckBox checkBox, View view, TextView textView) {
        this.rootView = constraintLayout;
        this.checkbox = checkBox;
        this.container = view;
        this.title = textView;
    }

    /**
     * Lookups run checkbox, container, title, and id follows each step. For example, a missing
     * title after the other two were found is reported as R.id.title. A checkbox or title child of
     * the wrong type fails its cast before the null check is reached.
     */
    public static SelectionLayoutItemBinding bind(View view) {
        int id = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkBox != null) {
            id = R.id.container;
            View containerView = ViewBindings.findChildViewById(view, R.id.container);
            if (containerView != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    return new SelectionLayoutItemBinding((ConstraintLayout) view, checkBox, containerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SelectionLayoutItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation is detached; attachToParent true requires a non-null viewGroup for the addView
     * call.
     */
    public static SelectionLayoutItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.selection_layout_item, viewGroup, false);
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
