/*
 * Binds a text input item: a Material TextInputLayout root containing a TextInputEditText with the
 * ID text. inflate creates it unattached and passes it to bind, which requires that child and
 * otherwise throws with its ID. getRoot is narrowed to return TextInputLayout, so callers can use
 * that type's API without a cast.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTextInputBinding implements ViewBinding {

    @NonNull
    public final TextInputLayout rootView;

    @NonNull
    public final TextInputEditText text;

    public ItemTextInputBinding(@NonNull TextInputLayout rootView,
        @NonNull TextInputEditText text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public final TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextInputBinding bind(@NonNull View rootView) {
        // Only one child is required, so no labeled block is needed. The lookup searches the
        // root's hierarchy for the text ID.
        TextInputEditText text = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }
        return new ItemTextInputBinding((TextInputLayout) rootView, text);
    }

    @NonNull
    public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind needs the TextInputLayout itself, so inflation leaves it unattached. Attaching,
        // when requested, happens afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
