/*
 * Waits 200 ms, then shows or hides both the progress indicator and its container together.
 */
package app.reports.table

import androidx.core.view.isVisible
import kotlinx.coroutines.delay

suspend fun TableReportFragment.showProgressAfterDelay(show: Boolean) {
    delay(200)
    binding.progress.isVisible = show
    binding.progressContainer.isVisible = show
}
