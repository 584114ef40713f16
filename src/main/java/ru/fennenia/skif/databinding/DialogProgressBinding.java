/*
 * Binds the dialog_progress layout. inflate builds the view tree and passes it to bind, which
 * checks that the animation view exists and then wraps the root ConstraintLayout. The animation
 * view is checked but not stored, so only the root is reachable from the binding.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants by ID. A null result means the
        // inflated layout lacks the view, so bind stops here instead of returning a binding over
        // an incomplete tree.
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation_view);
        if (animationView == null) {
            throw new NullPointerException(
                    new StringBuilder("Missing required view with ID: ").append(
                            rootView.getResources().getResourceName(R.id.animation_view)
                    ).toString()
            );
        }
        // The cast assumes the root is a ConstraintLayout; any other root type raises
        // ClassCastException here.
        return new DialogProgressBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to derive layout parameters from, and nothing
        // is attached.
        return DialogProgressBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static DialogProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing parent lets the inflater build layout params from it, while false stops it from
        // attaching. The addView below does the attaching, so attachToParent true needs a non-null
        // parent.
        View binding = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    public DialogProgressBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
