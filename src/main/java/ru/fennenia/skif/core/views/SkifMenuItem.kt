/*
 * A menu row with main text, an optional title and an optional trailing arrow on the main text.
 * showTitle reads its value straight from the title view's visibility. showArrow stores a flag and
 * swaps the compound drawable. The arrow drawable is created lazily by ArrowDrawableProvider on
 * first use. Init reads the attributes from XML and applies them through these properties.
 */
package ru.fennenia.skif.core.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.mplus.skif_ktz.R
import ru.fennenia.skif.databinding.ItemSkifMenuBinding
import app.ui.sheet2.ArrowDrawableProvider

class SkifMenuItem(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0, R.style.MenuItemStyle) {

    private val binding = ItemSkifMenuBinding.inflate(LayoutInflater.from(context), this)

    var showTitle
        get() = binding.tvTitle.isVisible
        set(value) {
            binding.tvTitle.isVisible = value
            invalidate()
            requestLayout()
        }

    /**
     * The initializer does not run the setter, so the arrow is actually installed by the
     * assignment in init.
     */
    var showArrow = true
        set(value) {
            // The arrow sits in the end (right) compound slot; clearing it removes all compound
            // drawables.
            if (value) binding.tvMain.setCompoundDrawables(null, null, arrowDrawable, null)
            else binding.tvMain.setCompoundDrawables(null, null, null, null)
            field = value
            invalidate()
            requestLayout()
        }

    /**
     * The lazy delegate is declared above init, so it exists by the time init's showArrow
     * assignment reaches it.
     */
    private val arrowDrawable: Drawable? by lazy(ArrowDrawableProvider(context))

    var text: CharSequence?
        get() = binding.tvMain.text
        set(value) { binding.tvMain.text = value }

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) { binding.tvTitle.text = value }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SkifMenuItem, 0, 0)
            .apply {
                try {
                    // Passes the current flag as the default, so when the attribute is absent the
                    // setter still runs with true.
                    showArrow = getBoolean(0, showArrow)
                    title = getString(3)
                    // Visibility is set on the view directly and defaults to visible when
                    // attribute 1 is absent.
                    binding.tvTitle.isVisible = getBoolean(1, true)
                    text = getString(2)
                } finally {
                    recycle()
                }
            }
    }

}
