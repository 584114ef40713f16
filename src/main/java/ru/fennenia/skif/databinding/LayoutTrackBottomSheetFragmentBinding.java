/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind makes no child
 * lookups and inflate just builds the layout and hands it to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTrackBottomSheetFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutTrackBottomSheetFragmentBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * A null view throws NullPointerException with the message "rootView". Any non-null view is
     * cast to ConstraintLayout, so another root type fails with ClassCastException.
     */
    public static LayoutTrackBottomSheetFragmentBinding bind(View view) {
        if (view != null) {
            return new LayoutTrackBottomSheetFragmentBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static LayoutTrackBottomSheetFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If a parent is given, it is used only for layout parameters during inflation. Attaching
     * happens afterwards through addView, and only when attachToParent is true.
     */
    public static LayoutTrackBottomSheetFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_track_bottom_sheet_fragment, viewGroup, false);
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
