/*
 * Binds a PlaybackController to a TrackPlayerFragment and can be called again with a new
 * controller. The speed toggle group is built only once per fragment. Its buttons are mapped from
 * generated ids to multipliers through trackListeners, which both the checked listener and the
 * state collector read. Click handlers, the slider listener and the state collection job are
 * replaced on every call, so only the latest controller drives the UI.
 */
package app.track.player

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.maps.dpToPx
import app.maps.formatDate
import app.maps.setOnDebouncedClickListener
import app.track.player.TrackPlayerFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.mplus.skif_ktz.R
import logcat.logcat
import playback.PlaybackController
import ru.fennenia.skif.util.extenstions.launchOnStarted
import speed.PlaybackSpeeds

fun playerSetup(player: PlaybackController, me: TrackPlayerFragment) {

        // Zooms only on the first binding, when no controller has been set yet.
        if (me.player == null) {
            me.zoomToBounds(player)
        }
        me.player = player
        if (me.toggleGroup == null) {
            me.logcat { "create buttons" }
            me.trackListeners.clear()
            val group = MaterialButtonToggleGroup(me.requireContext(), null)
            group.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = group.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 18.dpToPx(), 0, 0)
            group.layoutParams = params
            group.isSingleSelection = true
            group.isSelectionRequired = true
            // One button per playback speed, remembered by its generated view id
            for (multiplicator in PlaybackSpeeds.multipliers) {
                val button = MaterialButton(me.requireContext(), null, R.attr.materialButtonOutlinedStyle)
                val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                buttonParams.weight = 1f
                button.layoutParams = buttonParams
                button.text = "${multiplicator}x"
                button.id = View.generateViewId()
                group.addView(button)
                me.trackListeners[button.id] = multiplicator
            }
            val currentMultiplicator = player.state.value.multiplicator
            // first() throws if the controller's current multiplier is not among
            // PlaybackSpeeds.multipliers.
            group.check(me.trackListeners.filterValues { it == currentMultiplicator }.keys.first())
            group.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) me.trackListeners[checkedId]?.let { me.player?.changeMultiplicator(it) }
            }
            me.toggleGroup = group
            me.binding.root.addView(me.toggleGroup)
        }

        me.binding.apply {
            buttonFocus.setOnDebouncedClickListener(500L) {
                player.focusOnObject()
            }
            buttonPlay.setOnClickListener {
                player.play()
            }
            buttonReverse.setOnDebouncedClickListener(500L) {
                player.reset()
            }
            // Removing before adding keeps a single copy of the callback across repeated calls.
            trackSlider.removeOnChangeListener(me.sheetCallback)
            trackSlider.addOnChangeListener(me.sheetCallback)
            // Runs later on the view's message queue and does nothing if no player data is
            // available by then. With 11 points, valueTo becomes 10 * 100 = 1000.
            me.binding.root.post {
                val points = me.player?.data?.points ?: return@post
                me.binding.trackSlider.valueTo = points.lastIndex * 100f
                me.binding.trackSlider.value = 0f
            }
        }

    // Cancels the previous collector so that two controllers never write to the same views.
    me.stateJob?.cancel()
    me.stateJob = me.launchOnStarted {
        player.state.collect { playbackState ->
                me.binding.apply {
                    trackTitle.text = playbackState.data.name
                    val pointTime = playbackState.currentPoint?.datePoint?.formatDate("dd/MM/yy HH:mm:ss") ?: ""
                    trackTimeSpeed.text = me.getString(R.string.track_time_speed, pointTime, playbackState.currentPoint?.speed ?: 0.0)
                    // Progress is divided by 100 to match the slider's scale, so 50000 gives 500,
                    // then clamped to valueTo. The range check below also skips negative values,
                    // since the Material Slider rejects a value outside valueFrom..valueTo.
                    val progress = (playbackState.progress / 100).coerceAtMost(trackSlider.valueTo)
                    if (progress >= trackSlider.valueFrom && progress <= trackSlider.valueTo) {
                        trackSlider.value = progress
                    }
                    me.trackListeners.filterValues {
                        it == playbackState.multiplicator
                    }.keys.firstOrNull()?.let { me.toggleGroup?.check(it) }
                    buttonPlay.setImageDrawable(ResourcesCompat.getDrawable(me.resources, if (playbackState.isPlaying) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24, me.requireContext().theme))
                }
            }
        }
    }
