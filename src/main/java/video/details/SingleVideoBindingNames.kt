package video.details

import androidx.appcompat.widget.AppCompatImageButton
import ru.fennenia.skif.databinding.FragmentSingleVideoBinding

// The single camera screen names its layout's grid and fullscreen buttons btnGrid and btnFullscreen.
internal val FragmentSingleVideoBinding.btnGrid: AppCompatImageButton get() = gridButton
internal val FragmentSingleVideoBinding.btnFullscreen: AppCompatImageButton get() = fullscreenButton
