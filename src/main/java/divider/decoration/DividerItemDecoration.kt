/*
 * Draws a filled strip of the given color and height under each attached RecyclerView child,
 * spanning from the parent's left padding to its right padding edge.
 */
package divider.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    private val color: Int,
    private val height: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    /**
     * When false, the last attached child gets no strip on the next draw.
     */
    var drawLastDivider = true

    init {
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight

        // With 5 attached children and drawLastDivider false, the count is 4, so indices 0 to 3
        // get strips. With no children and false it is -1, and the loop does not run.
        val childCount = parent.childCount - if (drawLastDivider) 0 else 1
        var child: View
        var params: RecyclerView.LayoutParams
        var top: Int
        var bottom: Int

        for (i in 0 until childCount) {
            child = parent.getChildAt(i)
            params = child.layoutParams as RecyclerView.LayoutParams
            // No item offsets are added here, so the strip covers whatever lies below unless the
            // layout leaves that space.
            top = child.bottom + params.bottomMargin
            bottom = top + height

            paint.color = color
            canvas.drawRect(
                paddingLeft.toFloat(),
                top.toFloat(),
                paddingRight.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }
}
