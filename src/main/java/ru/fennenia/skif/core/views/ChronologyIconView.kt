/*
 * Draws a timeline cell: an icon centered in a frame whose background is a TimelineConnector
 * drawable. The public properties hold no state of their own. Color and line width read and write
 * the drawable's paint, circle radius and type go to the drawable's own fields, and icon goes to
 * the ImageView. The init block applies XML attributes through those same properties. It then
 * anchors the drawable to the image view and installs it as the background.
 */
package ru.fennenia.skif.core.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.mplus.skif_ktz.R
import app.maps.dpToPx
import app.ui.sheet2.ConnectorType
import app.ui.sheet2.TimelineConnector

/**
 * Вьюшка с иконкой и [TimelineConnector] на фоне. Вид соединителя задаётся типом [ConnectorType].
 */
class ChronologyIconView (context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0) {

    /** [Drawable] отрисовки линий */
    val drawable = TimelineConnector()

    /** [ImageView] иконки */
    val imageView = ImageView(context)
        .apply {
            // Gravity.CENTER keeps the icon in the middle of the frame, and WRAP_CONTENT sizes it
            // to its drawable.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }
        .also { addView(it) }

    /**
     * Reads the paint's current color, so a change made directly on drawable.paint shows up here
     * too.
     */
    var color: Int
        get() = drawable.paint.color
        set(value) { drawable.paint.color = value }

    var lineWidth: Float
        get() = drawable.paint.strokeWidth
        set(value) { drawable.paint.strokeWidth = value }

    var circleRadius: Float
        get() = drawable.dotRadius
        set(value) { drawable.dotRadius = value }

    var icon: Drawable?
        get() = imageView.drawable
        set(value) { imageView.setImageDrawable(value) }

    var type: ConnectorType
        get() = drawable.type
        set(value) { drawable.type = value }

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ChronologyIconView, 0, 0)

        try {
            // Attribute 2 gives 0 for START and 1 for INLINE. Every other value, for example 5,
            // falls through to END.
            type = when (attributes.getInt(2, 0)) {
                0 -> ConnectorType.START
                1 -> ConnectorType.INLINE
                else -> ConnectorType.END
            }
            // Falls back to 3dp when the layout gives no radius.
            circleRadius = attributes.getDimension(0, 3.dpToPx().toFloat())
            // Default stroke is half of 1.dpToPx(); e.g. with 1.dpToPx() = 3 the line is 1.5 px wide.
            lineWidth = attributes.getDimension(4, 1.dpToPx().toFloat() / 2)
            color = attributes.getColor(1, Color.GRAY)

            // Without attribute 3 the icon is ic_parking.
            val iconRes = attributes.getResourceId(3, R.drawable.ic_parking)
            icon = ResourcesCompat.getDrawable(resources, iconRes, context.theme)
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if one of the getters
            // throws.
            attributes.recycle()
        }

        // The anchor is set only after the attributes are applied, and the drawable becomes the
        // background last.
        drawable.anchorView = imageView
        background = drawable
    }

}
