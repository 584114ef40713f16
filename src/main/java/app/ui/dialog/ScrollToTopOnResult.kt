package app.ui.dialog

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlin.jvm.internal.Ref

fun ScrollToTopOnResult(
    fragment: CommandsTemplatesFragment,
    queryChanged: Ref.BooleanRef,
    combinedLoadStates: CombinedLoadStates
) {
    // Once the list for a changed query has finished refreshing, jump back to the top
    if(combinedLoadStates.refresh is LoadState.NotLoading && queryChanged.element) {
        with(fragment.binding) {
            recyclerView.scrollToPosition(0)
            // Cleared after scrolling, so only the first finished refresh per query change jumps;
            // later loads keep position.
            queryChanged.element = false
        }
    }
}
