/*
 * Tracks vertical scroll distance in a RecyclerView to hide a layout on scroll down and show it on
 * scroll up or at the list's end.
 */
package app.ui.sheet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import views.ViewVisibility;

/** Hides the layout after scrolling down far enough and shows it again on scroll up or at the end of the list. */
public abstract class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public int scrollDistance;
    public boolean scrollDown = true;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Thresholds are checked before this event's dy is added. With dy of 60 each time, the
        // distance reaches 120 after two events, and the third event hides the layout.
        if (this.scrollDown && this.scrollDistance > 100.0f) {
            // Each cast assumes this is a ConstraintScrollListener; any other subclass makes it
            // throw.
            ViewVisibility.setHidden(((ConstraintScrollListener) this).layout, true);
            this.scrollDistance = 0;
            this.scrollDown = false;
        } else if (!this.scrollDown && this.scrollDistance < -50.0f) {
            ViewVisibility.setHidden(((ConstraintScrollListener) this).layout, false);
            this.scrollDistance = 0;
            this.scrollDown = true;
        }
        // At the bottom, a hidden layout is shown again without resetting the distance.
        if (!recyclerView.canScrollVertically(1) && !this.scrollDown) {
            ViewVisibility.setHidden(((ConstraintScrollListener) this).layout, false);
            this.scrollDown = true;
        }
        // Only movement in the current direction counts, so scrolling the other way does not
        // reduce the total.
        if ((this.scrollDown && dy > 0) || (!this.scrollDown && dy < 0)) {
            this.scrollDistance += dy;
        }
    }
}
