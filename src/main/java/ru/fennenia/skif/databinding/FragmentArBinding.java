/*
 * Binds the fragment_ar layout and exposes the label overlay view and the slider. It also requires
 * a map_container card, which is not kept as a field. bind looks views up in a fixed order
 * (labels, map_container, slider) and stops at the first missing one, naming it in a
 * NullPointerException. inflate builds the tree from the layout and passes it to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.mplus.skif_ktz.R;
import com.prinefen.arlabels.ARLabelsView;

import androidx.viewbinding.ViewBinding;

public final class FragmentArBinding implements ViewBinding {
    @NonNull
    public final ARLabelsView labels;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Slider slider;

    @NonNull
    public static FragmentArBinding bind(@NonNull View rootView) {
        ARLabelsView labels = (ARLabelsView) ViewBindings.findChildViewById(rootView, R.id.labels);
        // id starts at map_container, the view reported when labels is found but the card is not.
        int id = R.id.map_container;
        if (labels != null) {
            MaterialCardView map_container = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.map_container);
            if (map_container != null) {
                Slider slider = (Slider) ViewBindings.findChildViewById(rootView, R.id.slider);
                if (slider != null)
                    return new FragmentArBinding((ConstraintLayout) rootView, labels, slider);

                // Reached only after the slider lookup returned null, so the report switches to
                // slider. If map_container was null, this line is skipped and map_container stays
                // as the reported ID.
                id = R.id.slider;
            }
        } else {
            // labels is missing, so it is reported and no other lookup runs.
            id = R.id.labels;
        }

        throw new NullPointerException(
                new StringBuilder("Missing required view with ID: ").append(
                        rootView.getResources().getResourceName(id)
                ).toString()
        );
    }

    @NonNull
    public static FragmentArBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentArBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static FragmentArBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so that attaching stays under attachToParent. A true flag
        // with a null parent fails at addView.
        View binding = inflater.inflate(R.layout.fragment_ar, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    /**
     * The constructor does no checks; bind is the path that guarantees the views are present.
     */
    public FragmentArBinding(
            @NonNull ConstraintLayout rootView, @NonNull ARLabelsView labels, @NonNull Slider slider
    ) {
        this.rootView = rootView;
        this.labels = labels;
        this.slider = slider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
