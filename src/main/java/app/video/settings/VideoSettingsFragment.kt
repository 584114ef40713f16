/*
 * Screen for editing a unit's video recorder settings. Once started, it takes the first non-null
 * value from the view model's cams flow, fills the recorder type, recorder id and channel chips,
 * and wires the add-channel and save buttons. Saving sends the text of every chip in the channels
 * group to the view model. A second coroutine keeps the save button's enabled state the inverse of
 * savingState.
 */
package app.video.settings

import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.maps.setOnDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.mplus.skif_ktz.R
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentVideoSettingsBinding
import ru.fennenia.skif.features.video_feature.presentation.settings.VideoSettingsViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted

@AndroidEntryPoint
class VideoSettingsFragment : VideoSettingsHiltFragment() {

    private val bindingDelegate by viewBinding(FragmentVideoSettingsBinding::bind)
    private val binding get() = bindingDelegate
    private val viewModel: VideoSettingsViewModel by viewModels()
    /**
     * Holds the current watcher so that a refill of the form removes it before adding a new one,
     * instead of stacking watchers on the same input.
     */
    private var channelWatcher: TextWatcher? = null

    /**
     * Inflates without attaching, then adds the chip to the group; the generated id differs for
     * each chip, and a debounced click removes that chip.
     */
    private fun addChannelChip(text: String) {
        val chip = (LayoutInflater.from(view?.context)
            .inflate(R.layout.chip_video_channel, binding.channels, false) as Chip)
            .apply {
                id = View.generateViewId()
                setText(text)
                setOnDebouncedClickListener(500L) { binding.channels.removeView(it) }
                isChecked = true
            }
        binding.channels.addView(chip)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the root by the status bar inset so the toolbar isn't drawn beneath it.
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        launchOnStarted {

            launch {
                // filterNotNull plus take(1) fills the form from one unit only, so later emissions
                // during this run don't overwrite the user's edits.
                viewModel.cams.filterNotNull().take(1).collectLatest { unit ->
                    binding.run {

                        recorderType.apply {
                            setLabel(getString(R.string.label_video_recorder_type))
                            setEditable(false)
                            // Shows "CARVIS" when the name is null or empty. The field is not
                            // editable, so this text is what save sends as the device name.
                            setText(
                                if (unit.videoDeviceName.isNullOrEmpty()) "CARVIS"
                                else unit.videoDeviceName.toString()
                            )
                        }

                        recorderId.run {
                            setLabel(getString(R.string.label_video_recorder_id))
                            // With a null id the field keeps whatever text it already had.
                            unit.videoDeviceId?.let { setText(it) }
                        }

                        // The form is filled again when the screen starts again: its chips
                        // replace those shown.
                        channels.removeAllViews()
                        unit.videoCameras?.forEach { addChannelChip(it) }

                        newChannel.run {
                            // The new watcher enables the add button only while the input holds
                            // text, so clearing it after an add disables the button again.
                            this@VideoSettingsFragment.channelWatcher?.let { binding.editText.removeTextChangedListener(it) }
                            this@VideoSettingsFragment.channelWatcher = binding.editText.doAfterTextChanged { text ->
                                this@VideoSettingsFragment.binding.btnAddChannel.isEnabled = !text.isNullOrEmpty()
                            }
                            setLabel(getString(R.string.label_add_channel))
                            // Restricts the input to numbers.
                            setInputType(InputType.TYPE_CLASS_NUMBER)
                        }

                        btnAddChannel.setOnDebouncedClickListener(500L) {
                            addChannelChip(newChannel.getText())
                            newChannel.setText("")
                        }

                        // Reads channels from the chips present at click time, in view order;
                        // repeats are dropped later by the save job.
                        btnSave.setOnDebouncedClickListener(500L) {
                            viewModel.saveUnitVideoSettings(
                                deviceName = recorderType.getText(),
                                deviceId = recorderId.getText(),
                                channels = channels.children
                                    .filterIsInstance<Chip>()
                                    .map(Chip::getText)
                                    .toList()
                                    .map(CharSequence::toString)
                            )
                        }
                    }
                }
            }

            // Each savingState value is negated before reaching setEnabled: true disables the
            // button and false enables it.
            launch {
                // Saving is disabled while the save request is in progress.
                viewModel.savingState
                    .collect(NegatedFlowCollector(binding.btnSave::setEnabled))
            }
        }
    }

    companion object
}
