package app.commands.newcommand

import app.state.ListEvent
import com.mplus.skif_ktz.R
import app.maps.showToast

fun NewCommandFragment.observeEvents(event: ListEvent) {
    when (event) {
        is ListEvent.Retry -> requireActivity().onBackPressed()
        ListEvent.Dismiss -> showToast(getString(R.string.error_no_commands_for_terminal))
    }
}
