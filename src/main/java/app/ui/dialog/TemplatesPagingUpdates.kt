package app.ui.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import commands.CommandRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.databinding.FragmentCommandsTemplatesBinding

/**
 * The active company's id ("null" without one), emitted again whenever the active company
 * changes: the templates list is paged anew for each company. New search text does not emit here;
 * it refreshes the adapter instead (SetupRecyclerCollector).
 */
fun CommandRepository.observeUpdates(): Flow<String> = getCommandsFlow().map { it.toString() }

/** The templates list. */
val FragmentCommandsTemplatesBinding.recyclerView: RecyclerView get() = recycler

/** Hides the view without keeping its space. */
fun View.makeGone() {
    visibility = View.GONE
}
