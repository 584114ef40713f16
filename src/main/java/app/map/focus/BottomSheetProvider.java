/*
 * Lets a host hand its BottomSheetBehavior, for any view type, to callers.
 */
package app.map.focus;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public interface BottomSheetProvider {
    BottomSheetBehavior<?> getBottomSheetBehavior();
}
