/*
 * Binds the item_geozone_color layout: a FrameLayout root holding one CheckableFrameLayout found
 * under the checkbox id. inflate creates the root and passes it to bind, which throws if the
 * checkbox is missing, so a binding returned by bind has both views. The root is exposed twice, as
 * rootView and root: one object under two names.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.util.view.CheckableFrameLayout;

public final class ItemGeozoneColorBinding implements ViewBinding {
    public final FrameLayout rootView;

    /** The root view under the name the colour row handlers use. */
    public final FrameLayout root;

    public final CheckableFrameLayout checkbox;

    public ItemGeozoneColorBinding(FrameLayout rootView,
                                    CheckableFrameLayout checkbox) {
        this.rootView = rootView;
        this.root = rootView;
        this.checkbox = checkbox;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemGeozoneColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGeozoneColorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root itself, which bind needs;
        // attachment, if asked for, is done by hand afterwards.
        View root = inflater.inflate(R.layout.item_geozone_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGeozoneColorBinding bind(View rootView) {
        int id;
        // With one required view, the labelled block either returns the binding or falls through
        // with id still set to the checkbox id.
        missingId: {
            id = R.id.checkbox;
            CheckableFrameLayout checkbox = (CheckableFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            return new ItemGeozoneColorBinding((FrameLayout) rootView, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
