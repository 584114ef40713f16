/*
 * Receives the sheet events BottomSheetCallbackDispatcher fans out; onSlide also gets the sheet's
 * behavior.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public interface BottomSheetListener {
    void onSlide(View view, float slideOffset, BottomSheetBehavior<? extends View> bottomSheetBehavior);

    void onStateChanged(View view, int newState);
}
