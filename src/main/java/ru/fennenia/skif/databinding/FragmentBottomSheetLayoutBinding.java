/*
 * Binds the views of the fragment_bottom_sheet_layout layout to typed final fields. inflate builds
 * the tree and passes its root to bind. bind checks six child ids in turn and casts every result
 * except drag_decorator to a widget class. Each check throws its own NullPointerException, built
 * from the id currently held in i, so the first id not found is the one reported. The root must be
 * a ConstraintLayout.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetLayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetLayoutBinding bind(View rootView) {
        // i is reassigned before each lookup, so every throw below names the view that was just
        // searched for.
        int i = R.id.back_button;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.bottom_sheet;
        FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (bottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.bottom_sheet_container;
        FragmentContainerView bottomSheetContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
        if (bottomSheetContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.btn_map_type;
        ImageButton btnMapType = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (btnMapType == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.coordinator;
        CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, i);
        if (coordinator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // drag_decorator is kept as a plain View, so any view class in the layout is accepted
        // under this id, but the view must still be present.
        i = R.id.drag_decorator;
        View dragDecorator = ViewBindings.findChildViewById(rootView, i);
        if (dragDecorator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // The root cast comes only after every lookup succeeds, so a missing child is reported
        // before a wrong root type could raise ClassCastException.
        return new FragmentBottomSheetLayoutBinding((ConstraintLayout) rootView, backButton, bottomSheet, bottomSheetContainer, btnMapType, dragDecorator);
    }

    public static FragmentBottomSheetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent only when asked, so attachToParent must be
     * false whenever parent is null.
     */
    public static FragmentBottomSheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final ConstraintLayout rootView;

    public final ImageButton backButton;
    public final FrameLayout bottomSheet;
    public final FragmentContainerView bottomSheetContainer;
    public final ImageButton btnMapType;
    public final View dragDecorator;

    /**
     * Public, so a binding can also be built from views found elsewhere; no argument is checked
     * for null here.
     */
    public FragmentBottomSheetLayoutBinding(ConstraintLayout rootView, ImageButton backButton, FrameLayout bottomSheet, FragmentContainerView bottomSheetContainer, ImageButton btnMapType, View dragDecorator) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.bottomSheetContainer = bottomSheetContainer;
        this.btnMapType = btnMapType;
        this.dragDecorator = dragDecorator;
    }
}
