/*
 * Binds item_last_point_header: a ConstraintLayout root with a focus FrameLayout, show-track and
 * video MaterialButtons, and text views for date point, driver and unit name. inflate creates the
 * tree, attaches it to a parent if asked, and passes it to bind. bind looks up eight ids in a
 * fixed order and throws on the first one missing. Two of them, btn_container and button_spacer,
 * are only required to exist and are not stored. The root is kept both as rootView and as root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLastPointHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout btnFocus;

    public final MaterialButton btnShowTrack;

    public final MaterialButton btnVideo;

    public final MaterialTextView tvDatepoint;

    public final MaterialTextView tvDriver;

    public final MaterialTextView tvUnitName;

    /** The root view (the same as rootView). */
    public final ConstraintLayout root;

    /**
     * Assigns root and rootView from one argument, so both fields point at the same view.
     */
    public ItemLastPointHeaderBinding(ConstraintLayout rootView, FrameLayout btnFocus,
                                       MaterialButton btnShowTrack, MaterialButton btnVideo,
                                       MaterialTextView tvDatepoint, MaterialTextView tvDriver,
                                       MaterialTextView tvUnitName) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnFocus = btnFocus;
        this.btnShowTrack = btnShowTrack;
        this.btnVideo = btnVideo;
        this.tvDatepoint = tvDatepoint;
        this.tvDriver = tvDriver;
        this.tvUnitName = tvUnitName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root has no parent-derived layout params until it is added
     * somewhere.
     */
    public static ItemLastPointHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLastPointHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_last_point_header, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLastPointHeaderBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            // btn_container must be a LinearLayout somewhere below the root; the cast throws
            // ClassCastException if the view under that id has another type.
            id = R.id.btn_container;
            LinearLayout btnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
                break missingId;
            }

            id = R.id.btn_focus;
            FrameLayout btnFocus = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnFocus == null) {
                break missingId;
            }

            id = R.id.btn_show_track;
            MaterialButton btnShowTrack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnShowTrack == null) {
                break missingId;
            }

            id = R.id.btn_video;
            MaterialButton btnVideo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnVideo == null) {
                break missingId;
            }

            // The Space under button_spacer is required but then dropped, so removing it from the
            // layout makes bind throw.
            id = R.id.button_spacer;
            Space buttonSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (buttonSpacer == null) {
                break missingId;
            }

            id = R.id.tv_datepoint;
            MaterialTextView tvDatepoint = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDatepoint == null) {
                break missingId;
            }

            id = R.id.tv_driver;
            MaterialTextView tvDriver = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDriver == null) {
                break missingId;
            }

            id = R.id.tv_unit_name;
            MaterialTextView tvUnitName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnitName == null) {
                break missingId;
            }

            // Constructor arguments follow field order, not lookup order; btnContainer and
            // buttonSpacer are left out.
            return new ItemLastPointHeaderBinding((ConstraintLayout) rootView, btnFocus, btnShowTrack, btnVideo,
                    tvDatepoint, tvDriver, tvUnitName);
        }
        // id still holds the failed lookup; if tv_driver is absent, the message ends with
        // :id/tv_driver.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
