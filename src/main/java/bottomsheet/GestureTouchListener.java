/*
 * Turns vertical flings on a view into bottom sheet state steps. Each touch event goes to a
 * GestureDetector whose SwipeFlingListener picks the fling's axis and direction and moves the
 * host's BottomSheetBehavior between collapsed, half-expanded and expanded. The behavior is
 * reached by casting the outer listener to BehaviorHostView. If that cast or any step throws, the
 * exception is printed and the fling reports false.
 */
package bottomsheet;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.sheet.BehaviorHostView;

public class GestureTouchListener implements View.OnTouchListener{
    public final GestureDetector gestureDetector;

    public GestureTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new SwipeFlingListener());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN triggers performClick so the view's click and accessibility handling
            // fire; the event still goes on to the detector.
            view.performClick();
        }

        // The detector's answer becomes the touch result, so onDown returning true claims the
        // whole gesture for this view.
        return gestureDetector.onTouchEvent(event);
    }

    public final class SwipeFlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger displacement decides the axis: moving 150 px right and 120 px down
                // counts as horizontal.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Distance in pixels and velocity in pixels per second must both exceed 100
                    // for a swipe to count.
                    if (Math.abs(diffX) > 100f && Math.abs(velocityX) > 100f) {
                        // Horizontal swipes trigger nothing.
                    }
                } else if (Math.abs(diffY) > 100f && Math.abs(velocityY) > 100f) {
                    // Positive diffY means the finger moved down, because screen y grows downward.
                    if (diffY > 0f) {
                        // Swipe down: half-expanded collapses, expanded becomes half-expanded.
                        BehaviorHostView host = (BehaviorHostView) GestureTouchListener.this;
                        BottomSheetBehavior behavior = host.behavior.bottomSheetBehavior;
                        // In BottomSheetBehavior, 6 is STATE_HALF_EXPANDED and 4 is
                        // STATE_COLLAPSED.
                        if (behavior.getState() == 6) {
                            behavior.setState(4);
                        }

                        // The state is read again, so the expanded check sees any change that the
                        // first step made.
                        behavior = host.behavior.bottomSheetBehavior;
                        // 3 is STATE_EXPANDED.
                        if (behavior.getState() == 3) {
                            behavior.setState(6);
                        }
                    } else {
                        // Swipe up: collapsed becomes half-expanded, half-expanded expands.
                        BehaviorHostView host = (BehaviorHostView) GestureTouchListener.this;
                        BottomSheetBehavior behavior = host.behavior.bottomSheetBehavior;
                        if (behavior.getState() == 4) {
                            behavior.setState(6);
                        }

                        behavior = host.behavior.bottomSheetBehavior;
                        // If the first setState already left the state at 6, this check moves it
                        // on to expanded within the same fling.
                        if (behavior.getState() == 6) {
                            behavior.setState(3);
                        }
                    }
                }
                result = true;
            } catch (Exception exception) {
                // Any exception, including a failed BehaviorHostView cast, is printed, and the
                // fling is reported as not handled.
                exception.printStackTrace();
                result = false;
            }
            return result;
        }

        @Override
        public final boolean onDown(MotionEvent e) {
            // GestureDetector delivers onFling only for gestures whose onDown returned true.
            return true;
        }
    }
}
