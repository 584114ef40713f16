/*
 * A ScrollView whose height is capped by a dimension read from XML. onMeasure discards the
 * parent's height spec and measures with AT_MOST maxHeight instead. Taller content therefore
 * scrolls inside that cap.
 */
package ru.fennenia.skif.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.mplus.skif_ktz.R

class MaxHeightScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs, 0) {
    /**
     * Stays 0 when attrs is null or the attribute is missing; the view then measures with AT_MOST
     * 0.
     */
    private var maxHeight = 0

    init {
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, 0, 0)
            maxHeight = styledAttrs.getDimensionPixelSize(0, 0)
            styledAttrs.recycle()
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val increasedSpecHeight = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, increasedSpecHeight)
    }
}
