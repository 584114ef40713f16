/*
 * Binds the fragment_cached_dialog layout, a FrameLayout holding a ProgressBar, a RecyclerView and
 * a TextView, to typed fields. bind looks up progress, recycler and tv_empty in that order and
 * throws a NullPointerException naming the first missing one. inflate builds the tree and
 * delegates to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCachedDialogBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentCachedDialogBinding bind(View rootView) {
        // i is reused for each id so that each error message names the lookup that just failed.
        int i = R.id.progress;

        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // The id tv_empty is stored under the field name emptyText.
        i = R.id.tv_empty;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        return new FragmentCachedDialogBinding((FrameLayout) rootView, progressBar, recycler, emptyText);
    }

    public static FragmentCachedDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static FragmentCachedDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cached_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Typed as FrameLayout because bind casts the inflated root to it; any other root tag in the
     * layout fails that cast.
     */
    public final FrameLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView recycler;
    public final TextView emptyText;

    public FragmentCachedDialogBinding(FrameLayout rootView, ProgressBar progressBar, RecyclerView recycler, TextView emptyText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.emptyText = emptyText;
    }
}
