package app.buttons

import android.widget.TextView
import androidx.annotation.StringRes
import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress as libShowProgress

/** Shows the progress drawable on the button, set up by [configure]. */
fun TextView.showProgress(configure: (ProgressParams) -> Any?) = libShowProgress { configure(this) }

/** Shows the progress drawable on the button, set up with [configure] as receiver. */
fun TextView.setButtonState(configure: ProgressParams.() -> Unit) = libShowProgress(configure)

/** Hides any progress drawable and puts the text [textRes] back on the button. */
fun TextView.setButtonText(@StringRes textRes: Int) = hideProgress(textRes)
