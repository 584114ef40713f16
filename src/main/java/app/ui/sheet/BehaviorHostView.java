/*
 * A GestureTouchListener built from a Context that also holds a BottomSheetController, so touch
 * handling can reach the sheet.
 */
package app.ui.sheet;

import android.content.Context;

import android.view.View;

import bottomsheet.GestureTouchListener;

public final class BehaviorHostView extends GestureTouchListener {
    public final BottomSheetController<View> behavior;

    public BehaviorHostView(BottomSheetController<View> bottomSheetController, Context context) {
        super(context);
        this.behavior = bottomSheetController;
    }
}
