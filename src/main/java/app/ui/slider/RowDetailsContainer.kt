package app.ui.slider

import androidx.fragment.app.FragmentContainerView
import ru.fennenia.skif.databinding.FragmentBottomSheetContainerWithButtonsBinding
import ru.fennenia.skif.databinding.FragmentRowDetailsPagerBinding
import ru.fennenia.skif.util.view.pager.BottomSheetViewPager

/** The container the row details sheet puts its row pager in (the sheet's fragment container). */
val FragmentBottomSheetContainerWithButtonsBinding.rowDetailsContainer: FragmentContainerView
    get() = bottomSheetFragmentContainer

/** The pager that shows one table row per page. */
val FragmentRowDetailsPagerBinding.viewPager: BottomSheetViewPager
    get() = pager
