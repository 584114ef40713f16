/*
 * Declares an action bar base with a change listener, and margin layout params that add a gravity
 * field. The no-argument params use WRAP_CONTENT for width and height with a fixed default
 * gravity. Params built from generic layout params keep gravity 0.
 */
package appcompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.R;

public abstract class ActionBar {

    public interface ActionBarVisibilityListener {
        void onChange();
    }

    public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {

        public int gravity;

        public ActionBarLayoutParams() {
            super(-2, -2);
            this.gravity = 8388627;
        }

        public ActionBarLayoutParams(Context context, AttributeSet set) {
            super(context, set);
            this.gravity = 0;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.ActionBarLayout);
            // Reads index 0 of the ActionBarLayout styleable and falls back to 0 when it is unset.
            // The TypedArray is recycled right after because it is pooled.
            this.gravity = obtainStyledAttributes.getInt(0, 0);
            obtainStyledAttributes.recycle();
        }

        public ActionBarLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = 0;
        }

        public ActionBarLayoutParams(ActionBarLayoutParams actionBarLayoutParams) {
            super((ViewGroup.MarginLayoutParams) actionBarLayoutParams);
            this.gravity = 0;
            this.gravity = actionBarLayoutParams.gravity;
        }
    }
}
