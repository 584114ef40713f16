/*
 * Base bottom-sheet dialog fragment that shows an optional layout resource and expands its sheet
 * when shown. onCreateDialog builds a BottomSheetDialog and attaches a BottomSheetShowListener
 * with index 0, which casts this fragment back to BottomSheetFragment. onCreateView inflates
 * layoutId when it is set, and onViewCreated then applies insets to that root view. layoutId must
 * be assigned before the view is created to have any effect.
 */
package app.bottomsheet2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import dev.chrisbanes.insetter.InsetterDsl

open class BottomSheetFragment: BottomSheetDialogFragment() {
    companion object {

        const val DEFAULT_FLAG = 0
    }

    var layoutId: Int? = null

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), 0).apply {
            // The dialog's constructor reads this same attribute into its edge-to-edge flag.
            val edgeToEdge = context.theme.obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
                .run { getBoolean(0, false) }

            setOnShowListener(BottomSheetShowListener(this@BottomSheetFragment, 0))
        }

    /**
     * When layoutId is null the superclass view is returned instead, and if that is null,
     * onViewCreated is not called.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        layoutId?.let { inflater.inflate(it, container, false) } ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.applyInsetter(InsetsApplier)
    }

    private object InsetsApplier: (InsetterDsl) -> Unit {
        override fun invoke(builder: InsetterDsl) {
            builder.type(false, false, true, f = TypeConfigurator.INSTANCE)
        }
    }
}
