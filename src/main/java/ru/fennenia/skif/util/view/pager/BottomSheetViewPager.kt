package ru.fennenia.skif.util.view.pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the screens that sit in a bottom sheet (report row details, chronology). Each page
 * change lays the sheet out again, so the sheet measures and scrolls the page that is shown now.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                post { requestLayout() }
            }
        })
    }
}
