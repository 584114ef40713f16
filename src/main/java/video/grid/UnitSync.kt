package video.grid

import androidx.recyclerview.widget.DiffUtil
import ru.fennenia.skif.model.UnitVideo

/** The camera grid's diff: [VideoDiffCallback] (written against the raw ItemCallback) typed for UnitVideo. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun UnitSync(): DiffUtil.ItemCallback<UnitVideo> = VideoDiffCallback() as DiffUtil.ItemCallback<UnitVideo>
