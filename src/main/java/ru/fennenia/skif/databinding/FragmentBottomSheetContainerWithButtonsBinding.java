/*
 * Binds the views of the fragment_bottom_sheet_container_with_buttons layout to typed final
 * fields. inflate builds the view tree and hands its root to bind. bind looks up seven child views
 * by id, casts each to its widget class, and passes them with the root to the constructor. A
 * missing child makes bind throw a NullPointerException that names the id, and the root must be a
 * ConstraintLayout or the final cast fails.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetContainerWithButtonsBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind finds every other field
     * inside it.
     */
    public final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final FrameLayout bottomSheet;

    public final FragmentContainerView bottomSheetFragmentContainer;

    public final Group btnGroup;

    public final ImageButton btnMapType;

    public final CoordinatorLayout coordinator;

    public final FrameLayout statusBar;

    /**
     * Stores the views as given and does not check for null; when bind is used, every argument has
     * already been found.
     */
    public FragmentBottomSheetContainerWithButtonsBinding(ConstraintLayout rootView,
            ImageButton backButton, FrameLayout bottomSheet,
            FragmentContainerView bottomSheetFragmentContainer, Group btnGroup,
            ImageButton btnMapType, CoordinatorLayout coordinator,
            FrameLayout statusBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
        this.btnGroup = btnGroup;
        this.btnMapType = btnMapType;
        this.coordinator = coordinator;
        this.statusBar = statusBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetContainerWithButtonsBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params for the root, then
     * adds the root by hand when attachToParent is set. If attachToParent is true, parent must not
     * be null, or addView fails.
     */
    public static FragmentBottomSheetContainerWithButtonsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_container_with_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets a failed lookup leave with break while id still holds the id just
     * tried, so the single throw after the block names that view. Lookups run in the order below
     * and stop at the first missing one: if btn_group and status_bar are both absent, the message
     * names btn_group.
     */
    public static FragmentBottomSheetContainerWithButtonsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottom_sheet;
            FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_fragment_container;
            FragmentContainerView bottomSheetFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetFragmentContainer == null) {
                break missingId;
            }

            id = R.id.btn_group;
            Group btnGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (btnGroup == null) {
                break missingId;
            }

            id = R.id.btn_map_type;
            ImageButton btnMapType = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMapType == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.status_bar;
            FrameLayout statusBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            return new FragmentBottomSheetContainerWithButtonsBinding((ConstraintLayout) rootView,
                    backButton, bottomSheet, bottomSheetFragmentContainer, btnGroup, btnMapType,
                    coordinator, statusBar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
