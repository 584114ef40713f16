/*
 * Touch listener whose switch on kind picks one of two branches, 0 or any other value; each only
 * reads a static member and returns true, so every touch is consumed and the view's own
 * onTouchEvent, along with its click handling, does not run.
 */
package offlinemaps;

import android.view.MotionEvent;
import android.view.View;

import kotlin.reflect.KProperty;

import app.profile2.ProfileFragment;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean returnValue;
        switch (kind) {
            case 0: {
                final KProperty<Object>[] kPropertyArr = OfflineDownloadFragment.bindingProperties;
                returnValue = true;
                break;
            }
            default: {
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                returnValue = true;
            }
        }
        return returnValue;
    }
}
