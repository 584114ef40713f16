/*
 * A menu section with a title, a text and an icon. Each property reads and writes its bound view
 * directly. Init applies the optional XML attributes: index 2 is the title, 1 the text and 0 the
 * icon. Only attributes that are present are assigned, so missing ones leave the layout's own
 * defaults in place.
 */
package ru.fennenia.skif.core.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mplus.skif_ktz.R
import ru.fennenia.skif.databinding.LayoutReportMenuSectionBinding

class ReportMenuSection(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0, R.style.ReportMenuSectionStyle) {

    private val binding = LayoutReportMenuSectionBinding.inflate(LayoutInflater.from(context), this)

    var title: String
        get() = binding.tvTitle.text.toString()
        set(value) { binding.tvTitle.text = value }

    /**
     * The getter returns the text converted to a String, so it never yields null despite the
     * nullable type.
     */
    var text: String?
        get() = binding.tvText.text.toString()
        set(value) { binding.tvText.text = Editable.Factory.getInstance().newEditable(value) }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) { binding.icon.setImageDrawable(value) }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ReportMenuSection, 0, 0)

        try {
            typedArray.getString(2)?.let { title = it }
            typedArray.getString(1)?.let { text = it }
            typedArray.getDrawable(0)?.let { icon = it }
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute throws.
            typedArray.recycle()
        }
    }

}
