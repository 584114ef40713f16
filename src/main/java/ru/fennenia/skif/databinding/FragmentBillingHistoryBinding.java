/*
 * Binds the fragment_billing_history layout and exposes a progress bar, a RecyclerView and a
 * toolbar on a ConstraintLayout root. bind also requires an empty_icon image and an empty_text
 * text view but keeps neither. It checks the five IDs in order and throws a NullPointerException
 * naming the first one missing. inflate builds the tree and passes it to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBillingHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public static FragmentBillingHistoryBinding bind(@NonNull View rootView) {
        ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.empty_icon);
        // Despite its name, emptyText holds the resource ID to report on failure, not a view. It
        // starts at empty_text because that is the failure left once empty_icon is found.
        int emptyText = R.id.empty_text;
        if (emptyIcon != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_text);
            if (textView != null) {
                // From here each step stores the ID it is about to look up, so a null result
                // leaves emptyText naming it; for example, a missing recycler reports recycler.
                emptyText = R.id.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                if (progress != null) {
                    emptyText = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
                    if (recycler != null) {
                        // The root is cast before the toolbar lookup, so a root that is not a
                        // ConstraintLayout raises ClassCastException even when the toolbar is also
                        // missing.
                        ConstraintLayout rootViewConstraintLayout = (ConstraintLayout) rootView;

                        emptyText = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null)
                            return new FragmentBillingHistoryBinding(rootViewConstraintLayout, progress, recycler, toolbar);
                    }
                }
            }
        } else {
            // empty_icon is missing, so it is reported and no other lookup runs.
            emptyText = R.id.empty_icon;
        }

        throw new NullPointerException(
                new StringBuilder("Missing required view with ID: ").append(
                        rootView.getResources().getResourceName(emptyText)
                ).toString()
        );
    }

    @NonNull
    public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentBillingHistoryBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static FragmentBillingHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates without attaching; attachToParent true with a null parent fails at addView.
        View binding = inflater.inflate(R.layout.fragment_billing_history, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    public FragmentBillingHistoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progress,
            @NonNull RecyclerView recycler,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.progress = progress;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
