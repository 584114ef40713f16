/*
 * Routes the new-command screen's side effects: Retry goes back through the activity, Dismiss
 * shows a no-commands toast, and a suspend function class wraps the handler for observe.
 */
package app.commands.newcommand

import app.state.ListEvent
import com.mplus.skif_ktz.R
import app.maps.showToast

fun NewCommandFragment.observeEvents(event: ListEvent) {
    when (event) {
        is ListEvent.Retry -> requireActivity().onBackPressed()
        is ListEvent.Dismiss -> showToast(getString(R.string.error_no_commands_for_terminal))
    }
}

/** The new-command screen's side effect handler, as passed to observe. */
class ObserveEventsContinuation(private val fragment: NewCommandFragment) : suspend (ListEvent) -> Unit {
    override suspend fun invoke(event: ListEvent) = fragment.observeEvents(event)
}
