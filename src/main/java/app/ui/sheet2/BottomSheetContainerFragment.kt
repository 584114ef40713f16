/*
 * Base fragment for screens built around a bottom sheet, with back and map-type buttons above it.
 * onViewCreated must run first: it takes the sheet's BottomSheetBehavior, wires the buttons, pads
 * the status bar view, and registers a state callback. The callback animates the button group out
 * when the sheet fully expands, back in when it collapses or half-expands, and routes a hidden
 * sheet to the activity's back handling. isActive reports false for every subclass.
 */
package app.ui.sheet2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import maptype.MapTypeFragment
import ru.fennenia.skif.databinding.FragmentBottomSheetContainerWithButtonsBinding
import transitions.ButtonsTransition
import uistate.Activatable
import app.maps.setOnDebouncedClickListener

abstract class BottomSheetContainerFragment :
    Fragment(R.layout.fragment_bottom_sheet_container_with_buttons), Activatable {

    /**
     * Binds against requireView(), so the binding is only usable while the fragment's view exists,
     * from onViewCreated onward.
     */
    val binding by viewBinding<Fragment, FragmentBottomSheetContainerWithButtonsBinding> { fragment: Fragment -> FragmentBottomSheetContainerWithButtonsBinding.bind(fragment.requireView()) }

    val animateButtons: Boolean = true

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initialize the bottomSheetBehavior
        behavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Uses the same activity back path that the hidden-sheet state triggers below.
        binding.backButton.setOnDebouncedClickListener(500) { requireActivity().onBackPressed() }
        binding.btnMapType.setOnDebouncedClickListener(500) {
            MapTypeFragment()
                .show(parentFragmentManager, "MapTypeFragment")
        }
        // With fit-to-contents off, the behavior uses a separate half-expanded stop between
        // collapsed and expanded, which the callback handles.
        behavior.isFitToContents = false
        // Gives the status bar view top padding equal to the system status bar inset.
        binding.statusBar.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (animateButtons) {
                        // The delayed transition has to start before the visibility change so
                        // ButtonsTransition animates it over 100 ms.
                        androidx.transition.TransitionManager.beginDelayedTransition(
                            binding.rootView,
                            ButtonsTransition().apply { setDuration(100L) }
                        )
                        binding.btnGroup.isVisible = false
                    }
                }

                // Hiding the sheet closes the screen through back handling instead of leaving an
                // empty container.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    requireActivity().onBackPressed()
                }

                // Dragging and settling states match no branch, so the buttons keep their last
                // visibility.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    if (animateButtons) {
                        androidx.transition.TransitionManager.beginDelayedTransition(
                            binding.rootView,
                            ButtonsTransition().apply { setDuration(100L) }
                        )
                        binding.btnGroup.isVisible = true
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Final, so no subclass can report itself as active.
     */
    final override fun isActive(): Boolean {
        return false
    }
}
