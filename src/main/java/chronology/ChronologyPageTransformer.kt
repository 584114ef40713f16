package chronology

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Page transformer of the chronology day pager: while swiping, the day pages moving away from the
 * centre shrink a little and fade, so the day being settled on stands out. Position 0 is the page
 * shown; -1 and 1 are the neighbours just off screen.
 */
internal class ChronologyPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Pages farther than one width away are off screen; they wait faded for their turn.
        if (position < -1f || position > 1f) {
            page.alpha = MIN_ALPHA
            return
        }
        val offset = abs(position)
        val scale = 1f - (1f - MIN_SCALE) * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - MIN_ALPHA) * offset
    }

    private companion object {
        const val MIN_SCALE = 0.9f
        const val MIN_ALPHA = 0.5f
    }
}
