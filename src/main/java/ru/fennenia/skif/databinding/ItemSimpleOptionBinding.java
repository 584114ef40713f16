/*
 * Wraps a simple option item whose whole layout is one TextView, held in both rootView and label.
 * bind does no child search, so the only failures are a null view or one that is not a TextView.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSimpleOptionBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView rootView;

    public ItemSimpleOptionBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleOptionBinding bind(@NonNull View rootView) {
        // Passing the same TextView for both constructor arguments is what makes label and
        // rootView the same object.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemSimpleOptionBinding(textView, textView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static ItemSimpleOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate passes false for attaching so that bind receives the option view and not parent.
        // Attaching by hand then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_simple_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
