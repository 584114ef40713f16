/*
 * Wraps the marker layout, a ConstraintLayout root with no bound children. inflate creates the
 * tree, and bind only checks for null and casts.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class MarkerLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public MarkerLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * Rejects null with NullPointerException("rootView") and casts the root to ConstraintLayout
     * without inspecting its children.
     */
    public static MarkerLayoutBinding bind(View view) {
        if (view != null) {
            return new MarkerLayoutBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static MarkerLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is built detached and then added only when attachToParent is true, which then needs
     * a non-null viewGroup.
     */
    public static MarkerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.marker_layout, viewGroup, false);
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
