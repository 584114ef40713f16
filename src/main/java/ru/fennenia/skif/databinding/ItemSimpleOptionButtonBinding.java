/*
 * Binds an option-button item whose root is a ConstraintLayout. bind insists that a tv_main
 * TextView exists inside that root. The binding keeps only the root and has no field for tv_main.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSimpleOptionButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemSimpleOptionButtonBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleOptionButtonBinding bind(@NonNull View rootView) {
        // The lookup checks that the inflated layout has the expected child. If the child is
        // absent, the exception message carries the resource name of tv_main.
        TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_main);
        if (tvMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_main)));
        }
        return new ItemSimpleOptionButtonBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ItemSimpleOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps root as the item view for bind. If attachToParent is true,
        // parent must be non-null because the view is added to it by hand.
        View root = inflater.inflate(R.layout.item_simple_option_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
