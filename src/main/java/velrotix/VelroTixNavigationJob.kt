/*
 * Binds the fragment's view to two view-model flows. A state emission animates a switch between
 * two button groups, depending on whether a track player is set. A download-error emission shows
 * at most one indefinite snackbar, whose action is reported back to the view model. collectLatest
 * cancels unfinished handling of an older emission when a newer one arrives.
 */
package velrotix

import android.view.View
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun VelroTixFragment.setupNavigation(scope: CoroutineScope) {
    scope.launch {
        homeViewModel.state.collectLatest { state ->
            TransitionManager.beginDelayedTransition(binding.root, AutoTransition().apply { duration = 300 })
            binding.btnGroup.isVisible = state.trackPlayer == null
            binding.btnBackGroup.isVisible = state.trackPlayer != null
        }
    }
    scope.launch {
        homeViewModel.downloadErrors
            .collectLatest { message ->
                snackbar?.dismiss()
                snackbar = null
                if (message != null) {
                    snackbar = Snackbar.make(binding.root, binding.root.resources.getText(message.titleRes), Snackbar.LENGTH_INDEFINITE)
                        .apply {
                            // The action hands the same message back to the view model.
                            setAction(context.getText(message.actionRes)) {
                                homeViewModel.onSnackbarAction(message)
                            }
                        }
                        .setAnchorView(binding.snackbarAnchor) as Snackbar?
                    snackbar!!.show()
                }
            }
    }
}
