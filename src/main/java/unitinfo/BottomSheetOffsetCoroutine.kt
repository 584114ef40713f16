package unitinfo

import androidx.fragment.app.Fragment
import app.maps.dpToPx
import lastpoint.LastPointSheetFragment

// Keeps the sheet's peek height at the reported offset plus the tab row and an 8dp margin
suspend fun BottomSheetOffsetCoroutine(target: Fragment, pager: UnitInfoPagerFragment) {
    (target as LastPointSheetFragment).headerHeight.collect { offset ->
        offset ?: return@collect
        // For example, an offset of 300, a tab row 120 high and 8dp at density 2 (16px) give 436.
        val baseYOffset = offset + pager.binding.tabLayout.height + dpToPx(8)
        pager.bottomSheetBehavior?.peekHeight = baseYOffset
    }
}
