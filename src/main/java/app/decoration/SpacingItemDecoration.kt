package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between neighbouring items. In a linear list the gap goes before every item
 * but the first, along the list's orientation. In a grid (or any other layout) each item gets half
 * the spacing on every side, so neighbours end up [spacing] apart.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION || position == 0) {
                outRect.set(0, 0, 0, 0)
                return
            }
            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                outRect.set(spacing, 0, 0, 0)
            } else {
                outRect.set(0, spacing, 0, 0)
            }
        } else {
            val half = spacing / 2
            outRect.set(half, half, spacing - half, spacing - half)
        }
    }
}
