package video.grid

import android.widget.LinearLayout
import ru.fennenia.skif.databinding.FragmentVideoAllCamsBinding

// The camera grid names its layout's empty-state view placeholderEmptyState.
internal val FragmentVideoAllCamsBinding.placeholderEmptyState: LinearLayout get() = emptyStatePlaceholder
