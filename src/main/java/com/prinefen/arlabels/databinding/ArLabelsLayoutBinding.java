/*
 * View binding for a layout that holds a Compose host and a camera preview. inflate adds the
 * layout into a given parent and then builds the binding from that parent. bind finds both
 * required children or fails with the resource name of the first one that is missing.
 */
package com.prinefen.arlabels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

public final class ArLabelsLayoutBinding implements ViewBinding {

    /**
     * When the binding comes from inflate, this is the parent passed in, not a view the layout
     * created.
     */
    public final View rootView;

    public final ComposeView compose;

    public final PreviewView previewView;

    public ArLabelsLayoutBinding(View rootView, ComposeView compose,
                                 PreviewView previewView) {
        this.rootView = rootView;
        this.compose = compose;
        this.previewView = previewView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ArLabelsLayoutBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.compose;
            ComposeView compose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (compose == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            return new ArLabelsLayoutBinding(rootView, compose, previewView);
        }
        // The id that was last assigned is the one whose lookup failed, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ArLabelsLayoutBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        // A parent is required because the layout is added into it and both children are then
        // looked up from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to the parent, so bind must search the
        // parent.
        inflater.inflate(R.layout.ar_labels_layout, parent);
        return bind(parent);
    }

}
