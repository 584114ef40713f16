// Stand-in for SnackProgressBar (not served by the registry), written from the app's calls.
package com.tingyik90.snackprogressbar

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [SnackProgressBar]s as material Snackbars over [view], with a progress bar placed before
 * the message. Everything shown is dismissed when [lifecycleOwner] is destroyed.
 */
class SnackProgressBarManager(private val view: View, lifecycleOwner: LifecycleOwner? = null) {

    @ColorRes
    private var backgroundColor: Int = 0
    private var roundedCorners = false
    private var current: Snackbar? = null
    private var progressBar: ProgressBar? = null

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = dismissAll()
        })
    }

    fun setBackgroundColor(@ColorRes colorId: Int): SnackProgressBarManager = apply { backgroundColor = colorId }

    fun useRoundedCornerBackground(useRoundedCorner: Boolean): SnackProgressBarManager = apply { roundedCorners = useRoundedCorner }

    /** Replaces whatever is shown by [snackProgressBar] for [duration] (one of the LENGTH_ constants or milliseconds). */
    fun show(snackProgressBar: SnackProgressBar, duration: Int) {
        current?.dismiss()
        val snackbar = Snackbar.make(view, snackProgressBar.message, duration)
        val context = view.context
        val root = snackbar.view
        if (backgroundColor != 0 || roundedCorners) {
            val color = if (backgroundColor != 0) ContextCompat.getColor(context, backgroundColor) else 0xFF323232.toInt()
            root.background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = if (roundedCorners) 8 * context.resources.displayMetrics.density else 0f
            }
        }
        val bar = if (snackProgressBar.type == SnackProgressBar.TYPE_NORMAL) null else {
            val style = if (snackProgressBar.type == SnackProgressBar.TYPE_HORIZONTAL)
                android.R.attr.progressBarStyleHorizontal else android.R.attr.progressBarStyleSmall
            ProgressBar(context, null, style).apply {
                isIndeterminate = snackProgressBar.isIndeterminate
                max = snackProgressBar.progressMax
            }
        }
        val content = (root as? ViewGroup)?.getChildAt(0) as? ViewGroup
        if (bar != null && content != null) {
            val size = (24 * context.resources.displayMetrics.density).toInt()
            val params = if (snackProgressBar.type == SnackProgressBar.TYPE_HORIZONTAL)
                LinearLayout.LayoutParams(size * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            else LinearLayout.LayoutParams(size, size)
            params.marginEnd = size / 2
            params.gravity = android.view.Gravity.CENTER_VERTICAL
            content.addView(bar, 0, params)
        }
        snackProgressBar.action?.let { action ->
            snackbar.setAction(action) { snackProgressBar.onActionClick?.invoke() }
        }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (current === transientBottomBar) {
                    current = null
                    progressBar = null
                }
            }
        })
        current = snackbar
        progressBar = bar
        snackbar.show()
    }

    /**
     * The queueId argument is ignored here, so each call replaces the bar on screen at once. The
     * SnackProgressBar library instead queues bars and shows them one after another.
     */
    fun show(snackProgressBar: SnackProgressBar, duration: Int, @Suppress("UNUSED_PARAMETER") queueId: Int) =
        show(snackProgressBar, duration)

    fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    fun dismiss() {
        current?.dismiss()
        current = null
        progressBar = null
    }

    /**
     * With no queue in this stub, dismissAll only dismisses the bar on screen, the same as
     * dismiss. The library also clears the bars still waiting in its queue.
     */
    fun dismissAll() = dismiss()

    companion object {
        const val LENGTH_SHORT = Snackbar.LENGTH_SHORT
        const val LENGTH_LONG = Snackbar.LENGTH_LONG
        const val LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE
    }
}
