/*
 * Closes the attached info window when a touch ends (action 1, ACTION_UP). Every touch event is
 * consumed by returning true, so touches never reach the views behind the window.
 */
package app.map.overlay3;

import android.view.MotionEvent;
import android.view.View;

public final class InfoWindowTouchListener implements View.OnTouchListener {
    public final BaseInfoWindow window;

    public InfoWindowTouchListener(BaseInfoWindow baseInfoWindow) {
        window = baseInfoWindow;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            window.close();
        }
        return true;
    }
}
