/*
 * Binds the offline loading layout by inflating it straight into a caller-supplied parent, then
 * checks that parent for six required views. Only the parent is kept, typed as a plain View. No
 * detached overload exists here: a parent is mandatory.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class OfflineLoadingLayoutBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind. After inflate this is the parent ViewGroup, not a
     * view created from the layout.
     */
    public final View rootView;

    public OfflineLoadingLayoutBinding(View view) {
        this.rootView = view;
    }

    /**
     * Makes six presence checks, btn_cancel through tv_loading_info, and stores none of the
     * results. id moves ahead before each lookup, so with progress_container missing the exception
     * names progress_container and the later IDs are never checked.
     */
    public static OfflineLoadingLayoutBinding bind(View view) {
        int id = R.id.btn_cancel;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.btn_cancel)) != null) {
            id = R.id.loading_title;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.loading_title)) != null) {
                id = R.id.progress;
                if (((LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress)) != null) {
                    id = R.id.progress_container;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.progress_container)) != null) {
                        id = R.id.textView4;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.textView4)) != null) {
                            id = R.id.tv_loading_info;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_loading_info)) != null) {
                                return new OfflineLoadingLayoutBinding(view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The two-argument inflate attaches the layout into viewGroup, then bind searches viewGroup
     * itself, so the returned root is the parent. A null parent throws
     * NullPointerException("parent") before anything is inflated.
     */
    public static OfflineLoadingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.offline_loading_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
