/*
 * Binds the dialog_set_amount layout. bind checks that the edit_text input layout and the
 * textView3 label both exist, then wraps the root ConstraintLayout. inflate creates the tree and
 * calls bind. Neither checked view is stored, so callers reach them only through rootView.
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

import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSetAmountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DialogSetAmountBinding bind(@NonNull View rootView) {
        TextInputLayout edit_text = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edit_text);
        // id holds the ID to report if a check fails. It starts at textView3 because that is the
        // only failure left once edit_text has been found.
        int id = R.id.textView3;
        if (edit_text != null) {
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
            if (textView3 != null)
                return new DialogSetAmountBinding((ConstraintLayout) rootView);
        } else {
            // edit_text is missing, so it is reported instead of textView3.
            id = R.id.edit_text;
        }

        // Reached only when a lookup returned null. getResourceName turns the stored ID into its
        // full resource name for the message; for example, a missing label yields a message naming
        // textView3.
        throw new NullPointerException(
                new StringBuilder("Missing required view with ID: ").append(
                        rootView.getResources().getResourceName(id)
                ).toString()
        );
    }

    @NonNull
    public static DialogSetAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSetAmountBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static DialogSetAmountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The view is attached only after inflating with false, so attachToParent true with a null
        // parent fails at addView.
        View binding = inflater.inflate(R.layout.dialog_set_amount, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    public DialogSetAmountBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
