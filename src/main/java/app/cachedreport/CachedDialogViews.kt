package app.cachedreport

import android.widget.ProgressBar
import android.widget.TextView
import ru.fennenia.skif.databinding.FragmentCachedDialogBinding

/** The progress shown until the saved reports are loaded (id progress). */
val FragmentCachedDialogBinding.progress: ProgressBar
    get() = progressBar

/** The label shown when there are no saved reports (id tv_empty). */
val FragmentCachedDialogBinding.tvEmpty: TextView
    get() = emptyText
