/*
 * Binds the player controller layout. bind checks that its exo_pause and exo_play image buttons
 * exist but keeps only the ConstraintLayout root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class PlayerControllerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PlayerControllerBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * The two buttons are presence checks only, so callers that need them must look them up again.
     * id advances before each lookup, so a layout with exo_pause but no exo_play reports
     * R.id.exo_play.
     */
    public static PlayerControllerBinding bind(View view) {
        int id = R.id.exo_pause;
        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.exo_pause)) != null) {
            id = R.id.exo_play;
            if (((ImageButton) ViewBindings.findChildViewById(view, R.id.exo_play)) != null) {
                return new PlayerControllerBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PlayerControllerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and then calls addView only when attachToParent is true, which requires a
     * non-null viewGroup.
     */
    public static PlayerControllerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.player_controller, viewGroup, false);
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
