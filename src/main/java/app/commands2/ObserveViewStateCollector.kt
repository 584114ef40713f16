/*
 * Turns screen ListEvent values into UI reactions: Dismiss shows a no-commands toast, Retry goes
 * back, and other events do nothing.
 */
package app.commands2

import yn.CommandsUnitsFragment

import app.maps.showToast
import app.state.ListEvent
import com.mplus.skif_ktz.R

/** Обработка событий состояния экрана. */
class ObserveViewStateCollector(private val fragment: CommandsUnitsFragment) {

    /**
     * The else branch lets this when cover every event and return Unit.
     */
    fun collect(state: ListEvent) = when (state) {
        is ListEvent.Dismiss -> showToast(fragment.getString(R.string.error_no_commands_for_terminal))
        is ListEvent.Retry -> fragment.requireActivity().onBackPressed()
        else -> Unit
    }
}
