/*
 * The concrete scroll listener whose layout is the view its base class hides and shows.
 */
package app.ui.sheet;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintScrollListener extends ScrollVisibilityListener {
    public final View layout;

    public ConstraintScrollListener(ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }
}
