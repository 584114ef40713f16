/*
 * Binds the fragment_blocked_dialog layout: a top-up button, a title and two body text views on a
 * ConstraintLayout root. bind looks up btn_top_up, tv_main_text, tv_main_text_bold and tv_title in
 * that order and throws a NullPointerException naming the first missing one. inflate creates the
 * tree and calls bind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBlockedDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnTopUp;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMainText;

    @NonNull
    public final TextView tvMainTextBold;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public static FragmentBlockedDialogBinding bind(@NonNull View rootView) {
        MaterialButton btnTopUp = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_top_up);
        // i serves as both the ID being looked up and the ID to report. It starts at tv_main_text,
        // the next lookup once btn_top_up is found.
        int i = R.id.tv_main_text;
        if (btnTopUp != null) {
            // These lookups pass i itself, so when control reaches the throw, i always equals the
            // ID of the lookup that returned null.
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.tv_main_text_bold;
                TextView tv_main_text_bold = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tv_main_text_bold != null) {
                    i = R.id.tv_title;
                    MaterialTextView tv_title = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                    // All four views were found, and textView becomes the tvMainText field.
                    if (tv_title != null)
                        return new FragmentBlockedDialogBinding((ConstraintLayout) rootView, btnTopUp, textView, tv_main_text_bold, tv_title);
                }
            }
        } else {
            i = R.id.btn_top_up;
        }

        throw new NullPointerException(
                new StringBuilder("Missing required view with ID: ").append(
                        rootView.getResources().getResourceName(i)
                ).toString()
        );
    }

    @NonNull
    public static FragmentBlockedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentBlockedDialogBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static FragmentBlockedDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates without attaching; attachToParent true with a null parent fails at addView.
        View binding = inflater.inflate(R.layout.fragment_blocked_dialog, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    public FragmentBlockedDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnTopUp,
            @NonNull TextView tvMainText,
            @NonNull TextView tvMainTextBold,
            @NonNull MaterialTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnTopUp = btnTopUp;
        this.tvMainText = tvMainText;
        this.tvMainTextBold = tvMainTextBold;
        this.tvTitle = tvTitle;
    }

    /**
     * getRoot narrows its return type to ConstraintLayout, which Java allows as a covariant
     * override, so callers get the root without a cast.
     */
    @NonNull
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
