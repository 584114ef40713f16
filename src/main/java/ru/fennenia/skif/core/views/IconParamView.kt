/*
 * Inflates the param-with-icon layout straight into this frame (attachToRoot is true). It then
 * exposes the bound text and icon views as properties, so callers fill them in directly.
 */
package ru.fennenia.skif.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ru.fennenia.skif.databinding.ItemParamWithIconBinding

/**
 * View для отображения параметра: иконка и текст.
 */
class IconParamView(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs, 0, 0) {
    var textView: TextView
    var icon: AppCompatImageView

    init {
        val binding = ItemParamWithIconBinding.inflate(LayoutInflater.from(context), this, true)
        textView = binding.text
        icon = binding.icon
    }
}
