package app.welbenia

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mplus.skif_ktz.R
import ru.fennenia.skif.databinding.FragmentQrCreateObjectBinding
import ru.fennenia.skif.databinding.FragmentQrRegInfoBinding

// Names the QR screens use for views their bindings hold under other names (or only look up).

val FragmentQrCreateObjectBinding.unitNameLayout: TextInputLayout get() = unitNameTextInput
val FragmentQrCreateObjectBinding.companyTypeLayout: TextInputLayout
    get() = rootView.findViewById(R.id.company_input)
val FragmentQrCreateObjectBinding.companyTypeEdit: MaterialAutoCompleteTextView get() = companyAutoComplete
val FragmentQrCreateObjectBinding.unitTypeLayout: TextInputLayout
    get() = rootView.findViewById(R.id.select_type_input)
val FragmentQrCreateObjectBinding.unitTypeEdit: MaterialAutoCompleteTextView get() = selectTypeAutoComplete

val FragmentQrRegInfoBinding.companyNameEdit: TextInputEditText get() = etCompanyName
val FragmentQrRegInfoBinding.companyNameLayout: TextInputLayout get() = companyNameTextInput
val FragmentQrRegInfoBinding.userNameEdit: TextInputEditText get() = etUserName
val FragmentQrRegInfoBinding.userNameLayout: TextInputLayout get() = userNameTextInput

/** Shows this text as a toast. */
fun String.showToast() = app.maps.showToast(this)

/** The timezone dropdown hides the keyboard on focus like the other dropdowns of the QR screens. */
typealias DropdownFocusListener = UnitTypeDropdownFocusListener

/**
 * Puts [text] into the layout's field unless it already shows it. A dropdown field is set without
 * filtering, so its list doesn't open.
 */
fun com.google.android.material.textfield.TextInputLayout.setTextIfChanged(text: String) {
    val field = editText ?: return
    if (field.text?.toString() == text) return
    if (field is android.widget.AutoCompleteTextView) field.setText(text, false) else field.setText(text)
}

/** A unit type's id is its key. */
val ru.fennenia.skif.model.ComplexField.id: String? get() = key

/** A unit type's shown name is its value. */
val ru.fennenia.skif.model.ComplexField.name: String? get() = value
