/*
 * Gives typed access to the icon-and-text layout. inflate builds the view tree and passes it to
 * bind. bind looks up the required image and text children and fails if either is absent. The
 * resulting object keeps the LinearLayout root and those two children in final fields.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTextIconBinding implements ViewBinding {
    public final ImageView imageView;
    public final LinearLayout rootView;
    public final TextView textView;

    public LayoutTextIconBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Looks up the image child first, then the text child, and sets id before each lookup so the
     * exception names the first one missing. For example, with the image present but no text
     * child, the message names R.id.textView. The root is cast to LinearLayout, so any other root
     * type throws ClassCastException.
     */
    public static LayoutTextIconBinding bind(View view) {
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                return new LayoutTextIconBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutTextIconBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters. The view
     * itself is added only when attachToParent is true, which then needs a non-null viewGroup.
     */
    public static LayoutTextIconBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_text_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
