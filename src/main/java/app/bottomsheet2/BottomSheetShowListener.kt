/*
 * Show listener that makes a dialog's bottom sheet fill the full height and open fully expanded.
 * On show, it finds the Material design_bottom_sheet container, clears its background, sets its
 * height to MATCH_PARENT and expands it without a collapsed stop. index chooses the type that must
 * match: 0 means BottomSheetFragment, and any other value means MapTypeFragment.
 */
package app.bottomsheet2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.maps.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mplus.skif_ktz.R
import maptype.MapTypeFragment

/**
 * Растягивает нижний лист диалога на всю высоту и раскрывает его при показе.
 */
class BottomSheetShowListener(
    val that: BottomSheetDialogFragment,
    val index: Int
): DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        fun run() {
            val d = dialog as BottomSheetDialog

            // If the dialog has no such view, onShow leaves the dialog unchanged.
            val standardBottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)

            if (standardBottomSheet != null) {
                standardBottomSheet.background = null

                val behavior = BottomSheetBehavior.from(standardBottomSheet)

                standardBottomSheet.layoutParams
                    .apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                    .let { standardBottomSheet.layoutParams = it }

                behavior.skipCollapsed = true
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

                behavior.setPeekHeight(dpToPx(64))
            }
        }

        // A fragment of the wrong type throws ClassCastException before the sheet is changed.
        when (index) {
            0 -> {
                that as BottomSheetFragment
                run()
            }

            else -> {
                that as MapTypeFragment
                run()
            }
        }
    }
}
