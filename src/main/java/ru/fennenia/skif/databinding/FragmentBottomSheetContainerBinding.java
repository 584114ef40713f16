/*
 * Binds the fragment_bottom_sheet_container layout, which has a CoordinatorLayout root. bind
 * requires a bottom_sheet FrameLayout and a bottom_sheet_fragment_container FragmentContainerView,
 * checked in that order, but stores neither, so only the root is kept. inflate builds the tree and
 * passes it to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetContainerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public static FragmentBottomSheetContainerBinding bind(@NonNull View rootView) {
        FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet);
        // id starts at the fragment container ID, the one reported when bottom_sheet is found but
        // the container is not.
        int id = R.id.bottom_sheet_fragment_container;
        if (bottomSheet != null) {
            // The container is cast to FragmentContainerView, so a different view type under that
            // ID raises ClassCastException rather than the missing-view error.
            FragmentContainerView bottomSheetFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_fragment_container);
            if (bottomSheetFragmentContainer != null)
                return new FragmentBottomSheetContainerBinding((CoordinatorLayout) rootView);
        } else {
            id = R.id.bottom_sheet;
        }

        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of the recorded id.
        throw new NullPointerException(
                new StringBuilder("Missing required view with ID: ").append(
                        rootView.getResources().getResourceName(id)
                ).toString()
        );
    }

    @NonNull
    public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentBottomSheetContainerBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static FragmentBottomSheetContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates without attaching; attachToParent true with a null parent fails at addView.
        View binding = inflater.inflate(R.layout.fragment_bottom_sheet_container, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    public FragmentBottomSheetContainerBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
