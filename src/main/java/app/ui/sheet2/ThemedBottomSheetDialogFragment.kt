/*
 * Bottom sheet dialog fragment that fixes one theme for all subclasses; onCreateDialog builds the
 * BottomSheetDialog with that same theme.
 */
package app.ui.sheet2

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mplus.skif_ktz.R

open class ThemedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Final, so subclasses cannot swap the style.
     */
    final override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }
}
