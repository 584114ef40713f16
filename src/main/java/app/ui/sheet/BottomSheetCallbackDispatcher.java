/*
 * The one Material BottomSheetCallback that BottomSheetController registers. It fans sheet events
 * out to the controller's callbacks list: every slide event, but only expanded (3), collapsed (4),
 * hidden (5) and half-expanded (6) state changes. Dragging and settling states reach no listener.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;

public final class BottomSheetCallbackDispatcher extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetController<View> controller;

    public BottomSheetCallbackDispatcher(BottomSheetController<View> bottomSheetController) {
        this.controller = bottomSheetController;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        BottomSheetController<View> controller = this.controller;
        // The raw list is cast back to ArrayList and each entry to BottomSheetListener, so only
        // such listeners may be added. A listener that changes the list during this loop makes the
        // iterator throw.
        Iterator it = ((ArrayList) controller.callbacks).iterator();
        while (it.hasNext()) {
            ((BottomSheetListener) it.next()).onSlide(view, slideOffset, controller.behavior);
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        BottomSheetController<View> controller = this.controller;
        // Expanded (3), collapsed (4) and hidden (5) each notify every listener in list order and
        // then return.
        if (newState == 3) {
            Iterator it = ((ArrayList) controller.callbacks).iterator();
            while (it.hasNext()) {
                ((BottomSheetListener) it.next()).onStateChanged(view, newState);
            }
            return;
        }
        if (newState == 4) {
            Iterator it2 = ((ArrayList) controller.callbacks).iterator();
            while (it2.hasNext()) {
                ((BottomSheetListener) it2.next()).onStateChanged(view, newState);
            }
            return;
        }
        if (newState == 5) {
            Iterator it3 = ((ArrayList) controller.callbacks).iterator();
            while (it3.hasNext()) {
                ((BottomSheetListener) it3.next()).onStateChanged(view, newState);
            }
        } else if (newState != 6) {
            // Any other state except half-expanded (6), such as dragging (1) or settling (2),
            // falls here and notifies no one.
            controller.getClass();
        } else {
            Iterator it4 = ((ArrayList) controller.callbacks).iterator();
            while (it4.hasNext()) {
                ((BottomSheetListener) it4.next()).onStateChanged(view, newState);
            }
        }
    }
}
