package views;

import android.view.View;

/**
 * Shows or hides a view. A hidden view is GONE, so it takes no room in its parent.
 */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
