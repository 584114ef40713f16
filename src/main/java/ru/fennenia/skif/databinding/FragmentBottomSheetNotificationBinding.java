/*
 * Binds the fragment_bottom_sheet_notification layout, whose root is a MaxHeightScrollView, to
 * typed fields. inflate builds the tree and hands the root to bind. bind finds five child views by
 * id: a ConstraintLayout, a ShapeableImageView and three MaterialTextViews. It throws a
 * NullPointerException naming the first id it does not find, then casts the root for the
 * constructor.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.core.views.MaxHeightScrollView;

public final class FragmentBottomSheetNotificationBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetNotificationBinding bind(View rootView) {
        // Lookups run container, icon, tv_datepoint, tv_message, tv_title and stop at the first
        // one missing.
        int i = R.id.container;

        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.icon;
        ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, i);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // The id tv_datepoint is stored in the field datePoint, so renaming either side means
        // editing this lookup.
        i = R.id.tv_datepoint;
        MaterialTextView datePoint = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
        if (datePoint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.tv_message;
        MaterialTextView message = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.tv_title;
        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // All five children were found above, so the only failure left here is a
        // ClassCastException when the layout root is not a MaxHeightScrollView.
        return new FragmentBottomSheetNotificationBinding((MaxHeightScrollView) rootView, container, icon, datePoint, message, title);
    }

    public static FragmentBottomSheetNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params, then attaches by hand if asked.
     * inflate(inflater) passes a null parent, so the root's layout_ attributes have no parent to
     * be resolved against.
     */
    public static FragmentBottomSheetNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final MaxHeightScrollView rootView;
    /** The scrolling root, as the sheet fragment calls it: the same view as rootView. */
    public final MaxHeightScrollView rootScrollView;

    public final ConstraintLayout container;
    public final ShapeableImageView icon;
    public final MaterialTextView datePoint;
    public final MaterialTextView message;
    public final MaterialTextView title;

    /**
     * The same rootView goes into both root fields, so getRoot and rootScrollView always return
     * one object.
     */
    public FragmentBottomSheetNotificationBinding(MaxHeightScrollView rootView, ConstraintLayout container, ShapeableImageView icon, MaterialTextView datePoint, MaterialTextView message, MaterialTextView title) {
        this.rootView = rootView;
        this.rootScrollView = rootView;
        this.container = container;
        this.icon = icon;
        this.datePoint = datePoint;
        this.message = message;
        this.title = title;
    }
}
