/*
 * Shows an indeterminate loading snackbar while the view model state reports loading, and
 * dismisses all snackbars once it stops. Each change waits 300 ms before it takes effect.
 */
package app.reports.util

import androidx.fragment.app.Fragment
import com.mplus.skif_ktz.R
import com.tingyik90.snackprogressbar.SnackProgressBar
import com.tingyik90.snackprogressbar.SnackProgressBarManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel
import ru.fennenia.skif.util.extenstions.launchOnViewLifecycle

fun Fragment.observeLoadingState(viewModel: ReportFlowViewModel) {
  // Although lazy, the manager is used on the next statement, so it is built at once. The
  // fragment's view must already exist, or requireView fails.
  val snackProgressBarManager by lazy {
    SnackProgressBarManager(requireView(), viewLifecycleOwner)
  }
  snackProgressBarManager.setBackgroundColor(R.color.background_snackbar)
    .useRoundedCornerBackground(true)
  var job: Job? = null

  launchOnViewLifecycle {
    viewModel.container.stateFlow.map { it.isLoading }.distinctUntilChanged().collect { isLoading ->
      job?.cancel()
      job = launch {
        delay(300)
        if (isLoading) {
          snackProgressBarManager.show(SnackProgressBar(
            300,
            getString(R.string.loading)
          ).setIsIndeterminate(true), SnackProgressBarManager.LENGTH_INDEFINITE)
        } else {
          snackProgressBarManager.dismissAll()
        }
      }
    }
  }
}
