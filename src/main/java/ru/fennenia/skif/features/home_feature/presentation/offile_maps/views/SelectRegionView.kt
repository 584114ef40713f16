/*
 * Draws a resizable selection rectangle over its content and dims everything outside it. The
 * rectangle has a centre marker and square handles on its four corners. A touch that lands near a
 * corner grabs that corner. Dragging it moves the corner's two edges, held to minimum sizes and
 * kept inside the visible area. Every listener gets the updated rectangle on each move.
 */
package ru.fennenia.skif.features.home_feature.presentation.offile_maps.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.maps.regions.RegionLayoutListener
import kotlin.math.abs
import kotlin.math.sqrt

class SelectRegionView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Side of each drawn corner handle in pixels. The grab radius is handleSize times touchScale,
     * that is 90 px.
     */
    private val handleSize = 30f
    private val touchScale = 3
    /**
     * Half-extent of the initial rectangle and the size a drag must stay above.
     */
    private val minHeight = 200
    private val minWidth = 200

    val listeners: MutableList<RegionLayoutListener> = ArrayList()

    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 3f
    }

    /**
     * Built on first access from the view's size at that moment and then mutated in place. For a
     * 1080x1920 view it is left 340, top 760, right 740, bottom 1160.
     */
    private val _rect: Rect by lazy {
        Rect().let {
            it.left = width / 2 - minWidth
            it.bottom = height / 2 + minHeight
            it.right = width / 2 + minWidth
            it.top = height / 2 - minHeight
            it
        }
    }

    val rect: Rect
        get() {
            return _rect
        }

    /**
     * Captured once, on first use during a drag, so later changes to the visible area are not
     * reflected.
     */
    private val _visibleRect by lazy {
        Rect().let {
            getLocalVisibleRect(it)
            it
        }
    }

    private val visibleRect: Rect
        get() = _visibleRect


    private var selectedCorner: Corner? = null

    /**
     * isTop and isRight say which vertical and horizontal edges a drag of this corner moves.
     */
    data class Corner(val point: Point, val isTop: Boolean, val isRight: Boolean)

    /**
     * Rebuilt from the current rect on every access. The order is top-left, bottom-left,
     * top-right, bottom-right, and the hit test takes the first match.
     */
    private val corners: List<Corner>
        get() {
            return listOf(
                Corner(Point(rect.left, rect.top), isTop = true, isRight = false),
                Corner(Point(rect.left, rect.bottom), isTop = false, isRight = false),
                Corner(Point(rect.right, rect.top), isTop = true, isRight = true),
                Corner(Point(rect.right, rect.bottom), isTop = false, isRight = true),
            )
        }

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.BLACK
        paint.alpha = 70

        // dim everything outside the selected region
        canvas.save()
        // Both branches clip away the rectangle, so the fill that follows covers only the area
        // outside it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(RectF(rect))
        } else {
            @Suppress("DEPRECATION")
            canvas.clipRect(RectF(rect), Region.Op.DIFFERENCE)
        }
        paint.style = Paint.Style.FILL
        canvas.drawPaint(paint)
        // Restoring removes the clip, so the outline and handles draw over the rectangle itself.
        canvas.restore()

        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        canvas.drawRect(rect, paint)

        // draw center point
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), 10f, paint)

        // draw corners
        corners.forEach { corner ->
            val cornerPoint = corner.point

            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            // Each handle is a handleSize square centred on the corner, filled white and then
            // outlined black.
            canvas.drawRect(
                cornerPoint.x - handleSize / 2,
                cornerPoint.y + handleSize / 2,
                cornerPoint.x + handleSize / 2,
                cornerPoint.y - handleSize / 2,
                paint
            )

            paint.style = Paint.Style.STROKE
            paint.color = Color.BLACK
            canvas.drawRect(
                cornerPoint.x - handleSize / 2,
                cornerPoint.y + handleSize / 2,
                cornerPoint.x + handleSize / 2,
                cornerPoint.y - handleSize / 2,
                paint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Any previous selection is cleared, so a touch away from every corner grabs
                // nothing.
                selectedCorner = null

                for (corner in corners) {
                    val cornerPoint = corner.point
                    val dx = cornerPoint.x - x
                    val dy = cornerPoint.y - y

                    // For example, a touch at (350, 770) is about 14 px from corner (340, 760),
                    // inside the 90 px radius.
                    val distance = sqrt((dx * dx + dy * dy).toDouble())

                    if (distance < handleSize * touchScale) {
                        selectedCorner = corner
                        break
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val corner = selectedCorner

                if (corner != null) {
                    // The edges are applied to a copy first, so the size checks run before the
                    // real rect changes.
                    val tempRect = Rect(rect)

                    if (corner.isTop) {
                        tempRect.top = y.toInt()
                    } else {
                        tempRect.bottom = y.toInt()
                    }

                    if (corner.isRight) {
                        tempRect.right = x.toInt()
                    } else {
                        tempRect.left = x.toInt()
                    }

                    // Edges are held 60 px inside the visible rect.
                    val padding = 2 * handleSize.toInt()

                    // Each axis is checked on its own. If the new height is 200 or less, top and
                    // bottom keep their old values while the width can still change.
                    if (tempRect.height() > minHeight) {
                        val indent = visibleRect.top + padding

                        rect.top = if (tempRect.top >= indent) {
                            tempRect.top
                        } else {
                            indent
                        }

                        val indent2 = visibleRect.bottom - padding

                        rect.bottom = if (tempRect.bottom <= indent2) {
                            tempRect.bottom
                        } else {
                            indent2
                        }
                    }

                    if (tempRect.width() > minWidth) {
                        val indent = visibleRect.right - padding

                        rect.right = if (tempRect.right <= indent) {
                            tempRect.right
                        } else {
                            indent
                        }

                        val indent2 = visibleRect.left + padding

                        rect.left = if (tempRect.left >= indent2) {
                            tempRect.left
                        } else {
                            indent2
                        }
                    }

                    // Listeners get the same mutable rect instance on every move event.
                    listeners.forEach { listener -> listener.onRegionBounds(this, rect) }
                }
            }

            // Routes the end of a gesture through performClick for accessibility handling.
            MotionEvent.ACTION_UP -> performClick()
        }

        invalidate() // Redraw the view
        // Returning false on ACTION_DOWN when no corner is hit means the view receives no further
        // events for that gesture.
        return selectedCorner != null
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
