package app.terminalsettings

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.billing.UserSettingsManager
import com.google.android.material.textfield.TextInputEditText
import ru.fennenia.skif.databinding.FragmentTerminalSettingsBinding
import ru.fennenia.skif.databinding.ItemTextInputBinding
import ru.fennenia.skif.model.PhoneState
import ru.fennenia.skif.model.TerminalState
import app.maps.setOnDebouncedClickListener as setOnIntervalClickListener
import app.maps.showToast as showLongToast

// The settings screen's views and calls under the names its code uses.

/** Tracking server address ("host:port"), with the known servers as suggestions. */
val FragmentTerminalSettingsBinding.serverInput: AutoCompleteTextView get() = server

/** Whether the phone is verified and may act as a terminal. */
val FragmentTerminalSettingsBinding.phoneStatusText: TextView get() = tvPhoneStatus

/** The edit field inside the text input layout. */
val ItemTextInputBinding.input: TextInputEditText get() = text

/** [onClick] runs for a click only when at least [delay] ms have passed since the last accepted one. */
fun View.setOnDebouncedClickListener(delay: Long, onClick: (View) -> Any?) =
    setOnIntervalClickListener(delay) { onClick(it) }

/** Saves [settings] as the user's terminal settings. */
suspend fun UserSettingsManager.updateUserSettings(settings: TerminalState) =
    updateTerminalState(terminalState = settings)

/** Shows this text in a long toast. */
fun String.showToast() = showLongToast(this)

/** Named-argument copy for the Java state class; [email] is the user's email. */
fun TerminalSettingsState.copy(
    isLoading: Boolean = this.isLoading,
    settings: TerminalState? = this.settings,
    email: String? = this.userEmail,
    phone: String? = this.phone,
    phoneState: PhoneState? = this.phoneState,
): TerminalSettingsState = TerminalSettingsState(isLoading, settings, email, phone, phoneState)
