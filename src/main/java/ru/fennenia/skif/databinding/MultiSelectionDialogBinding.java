/*
 * Binds the multi-selection dialog layout, a LinearLayout root holding a required RecyclerView.
 * That RecyclerView is exposed as selectionRecycler for callers to set up with an adapter and
 * layout manager.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class MultiSelectionDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView selectionRecycler;

    public MultiSelectionDialogBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.selectionRecycler = recyclerView;
    }

    /**
     * With only one required child there is no id tracking, so the exception always names
     * selection_recycler. A child with that ID but of another type fails the RecyclerView cast,
     * and a root that is not a LinearLayout fails its cast.
     */
    public static MultiSelectionDialogBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.selection_recycler);
        if (recyclerView != null) {
            return new MultiSelectionDialogBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.selection_recycler)));
    }

    public static MultiSelectionDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation is always detached; attachToParent true requires a non-null viewGroup.
     */
    public static MultiSelectionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.multi_selection_dialog, viewGroup, false);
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
