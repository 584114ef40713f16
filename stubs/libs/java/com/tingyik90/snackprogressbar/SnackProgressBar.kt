// Stand-in for SnackProgressBar (not served by the registry), written from the app's calls.
package com.tingyik90.snackprogressbar

/** Description of one snack bar: its [type] (normal, horizontal or circular progress) and text. */
class SnackProgressBar(val type: Int, var message: String) {
    var isIndeterminate: Boolean = false
        private set
    var progressMax: Int = 100
        private set
    var action: String? = null
        private set
    var onActionClick: (() -> Unit)? = null
        private set

    fun setIsIndeterminate(isIndeterminate: Boolean): SnackProgressBar = apply { this.isIndeterminate = isIndeterminate }
    fun setMessage(message: String): SnackProgressBar = apply { this.message = message }
    fun setProgressMax(progressMax: Int): SnackProgressBar = apply { this.progressMax = progressMax }
    fun setAction(action: String, onClick: () -> Unit): SnackProgressBar = apply { this.action = action; onActionClick = onClick }

    companion object {
        const val TYPE_NORMAL = 100
        const val TYPE_HORIZONTAL = 200
        const val TYPE_CIRCULAR = 300
    }
}
