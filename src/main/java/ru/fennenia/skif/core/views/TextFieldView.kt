package ru.fennenia.skif.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.fennenia.skif.databinding.LayoutTextFieldBinding

/**
 * A labelled text field (R.layout.layout_text_field): a label above an EditText. The video
 * settings screen uses it for the recorder type, the recorder id and a new channel number.
 */
class TextFieldView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = LayoutTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLabel(label: CharSequence?) {
        binding.label.text = label
    }

    /**
     * A field that is not editable still shows its text but takes no focus or input.
     */
    fun setEditable(editable: Boolean) {
        binding.editText.isEnabled = editable
        binding.editText.isFocusable = editable
        binding.editText.isFocusableInTouchMode = editable
    }

    fun setInputType(type: Int) {
        binding.editText.inputType = type
    }

    fun getText(): String = binding.editText.text.toString()

    fun setText(text: CharSequence?) {
        binding.editText.setText(text)
    }
}
