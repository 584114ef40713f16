/*
 * Builds the rows of the last-point panel and loads them into the fragment's adapter. Column rows
 * and report extras are built in parallel on a background dispatcher. They are merged with the
 * extras first, then applied on the main thread, where the adapter is refilled and keeps its saved
 * state. Rows get stable ids from column and extra keys so that state can be matched across
 * refreshes. Because the fragment's context is read with requireContext, the fragment must be
 * attached while this runs.
 */
package lastpoint

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import cd.setStableId
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mplus.skif_ktz.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ui.snackbar.LastPointItem
import app.maps.parseDateTime
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint
import util.date.DateFormats
import app.lastpoint.ExtraItem
import app.lastpoint.HeaderItem
import app.lastpoint.MainInfoItem
import app.lastpoint.ValueItem
import org.joda.time.DateTime

class BindLastPointCoroutine(
    private val fragment: LastPointFragment,
    private val lastPoint: LastPoint,
    private val item: LastPointItem
) {

    /**
     * The withContext scope is passed down as the parent, so both builders run as its children and
     * a failure in either cancels the whole load.
     */
    suspend operator fun invoke(scope: CoroutineScope): FastItemAdapter<IItem<out RecyclerView.ViewHolder>> {
        return withContext(Dispatchers.Default) {
            LoadItemsCoroutine(fragment, lastPoint, item).invoke(this)
        }
    }

    class LoadItemsCoroutine(
        private val fragment: LastPointFragment,
        private val lastPoint: LastPoint,
        private val item: LastPointItem
    ) {

        suspend operator fun invoke(scope: CoroutineScope): FastItemAdapter<IItem<out RecyclerView.ViewHolder>> {
            // Neither builder depends on the other, so both start at once and still overlap even
            // though they are awaited one after the other.
            val itemsDeferred = scope.async {
                BuildItemsCoroutine(fragment, lastPoint, item).invoke(this)
            }

            val extrasDeferred = scope.async {
                BuildExtrasCoroutine(fragment, item).invoke(this)
            }

            val items = itemsDeferred.await()
            val extras = extrasDeferred.await()
            // Extras go in before the column rows, so any reports section sits at the top of the
            // list.
            val resultItems = mutableListOf<IItem<out RecyclerView.ViewHolder>>()
            resultItems.addAll(extras)
            resultItems.addAll(items)

            // The adapter is touched only after switching back to the main thread.
            return withContext(Dispatchers.Main) {
                ApplyItemsCoroutine(fragment, resultItems).invoke()
            }
        }
    }

    class ApplyItemsCoroutine(
        private val fragment: LastPointFragment,
        private val resultItems: List<IItem<out RecyclerView.ViewHolder>>
    ) {
        operator fun invoke(): FastItemAdapter<IItem<out RecyclerView.ViewHolder>> {
            val bundle = Bundle()
            // The adapter's state is saved before the items are replaced and re-applied
            // afterwards, matched by identifier, so rows whose stable id is unchanged keep it.
            fragment.adapter2.saveInstanceState(bundle)
            fragment.adapter2.itemAdapter.set(resultItems)
            fragment.adapter2.withSavedInstanceState(bundle)
            return fragment.adapter2
        }
    }

    class BuildExtrasCoroutine(
        private val fragment: LastPointFragment,
        private val item: LastPointItem
    ) {
        suspend operator fun invoke(scope: CoroutineScope): List<IItem<out RecyclerView.ViewHolder>> {
            val context = fragment.requireContext()
            // A null extras list counts as empty, which yields no header and no rows.
            val extras = item.extras ?: listOf()
            val orderedExtras = mutableListOf<IItem<out RecyclerView.ViewHolder>>()

            if (extras.isNotEmpty()) {
                orderedExtras += HeaderItem().apply {
                    sectionTitle = context.getString(R.string.reports) + ":"
                    // A fixed identifier keeps this header's id the same on every rebuild.
                    identifier = 2131952205L
                }
            }


            extras.forEach { extra ->
                val contentItems = extra.columns.map { column ->
                    val formattedValue =
                        runCatching { DateFormats.format.format(column.value?.asDouble) }
                            .getOrNull() ?: column.value?.asString
                    // The value is formatted as a number first; if reading it as a double or
                    // formatting throws, the raw string is shown instead.
                    ValueItem().apply {
                        // The id joins the extra key and the column key, e.g. "speed" + "max"
                        // gives "speedmax", so the same column under different extras stays
                        // distinct.
                        setStableId(extra.key + column.key)
                        primaryText2 = column.name.toString()
                        secondaryText = formattedValue.toString()
                        highlighted = true
                    }
                }

                // Each extra becomes one ExtraItem that holds its column rows as sub-items rather
                // than as top-level rows.
                orderedExtras += ExtraItem(0).apply {
                    setStableId(extra.key.toString())
                    title = extra.name
                    value = extra.value
                    subItems.addAll(contentItems)
                }
            }

            return orderedExtras

        }
    }

    class BuildItemsCoroutine(
        private val fragment: LastPointFragment,
        private val lastPoint: LastPoint,
        private val item: LastPointItem
    ) {

        suspend operator fun invoke(scope: CoroutineScope): List<IItem<out RecyclerView.ViewHolder>> {
            val context = fragment.requireContext()
            // A missing column list gives an empty result.
            val columns = lastPoint.columns ?: listOf()
            val isLoading = item.trackLoading
            // Given to MainInfoItem; when that row reports its measured height, the value replaces
            // the fragment's headerHeight.
            val onHeightMeasure = { height: Int ->
                Log.d("LastPoint", "bind: height measured $height")
                fragment.headerHeight.update { height }
            }
            val orderedItems = mutableListOf<IItem<out RecyclerView.ViewHolder>>()

            // groupBy keeps groups in the order in which their first column appears, so sections
            // follow the incoming column order.
            val grouped = columns.groupBy { it.group }

            // Columns whose group is null or "hidden" are dropped; e.g. groups gps, null, main,
            // hidden leave gps then main.
            val finalGroups =
                grouped.filterKeys { it != null && it != "hidden" }.filterValues { it.isNotEmpty() }
            // These defaults apply when the main group lacks a column: an empty model, no date and
            // no driver line.
            var model = ""
            var dateTime: DateTime? = null
            var driverName: String? = null

            finalGroups.forEach {
                when (it.key) {
                    "main" -> {
                        // Only three keys are read from the main group, and if a key repeats, the
                        // last column wins.
                        it.value.forEach { messageColumn ->
                            if (messageColumn.key == "unit_name") {
                                model = messageColumn.value?.asString ?: ""
                            }
                            if (messageColumn.key == "datepoint") {
                                // Only a non-null value is parsed, so a missing date leaves
                                // dateTime null.
                                messageColumn.value?.asString?.let { dateTime = DateTime(it.parseDateTime()) }
                            }

                            if (messageColumn.key == "driver") {
                                // The column name and value are joined, e.g. name "Driver" and
                                // value "X" give "Driver: X".
                                driverName = messageColumn.name.toString() + ": " + messageColumn.value?.asString
                            }
                        }
                        orderedItems += MainInfoItem(
                            model, dateTime,
                            driverName, isLoading = isLoading, onHeightMeasure = onHeightMeasure
                        ).apply {
                            setStableId(it.key.toString())
                        }
                    }
                    else -> {
                        // Every group other than gps and sensors shares the custom header title.
                        val title = when (it.key) {
                            "gps" -> R.string.gps_header_title
                            "sensors" -> R.string.sensors_header_title
                            else -> R.string.custom_header_title
                        }
                        orderedItems += HeaderItem().apply {
                            setStableId(it.key ?: UUID.randomUUID().toString())
                            sectionTitle = context.getString(title) + ": "
                        }

                        orderedItems += it.value.map { messageColumn ->
                            val formattedValue =
                                runCatching { DateFormats.format.format(messageColumn.value?.asDouble) }
                                    .getOrNull() ?: messageColumn.value?.asString
                            ValueItem().apply {
                                // A column without a key gets a random id, which changes on every
                                // rebuild.
                                setStableId(messageColumn.key ?: UUID.randomUUID().toString())
                                primaryText2 = messageColumn.name + ": "
                                secondaryText = formattedValue.toString()
                                // Here only the address row is highlighted, while every extras
                                // column row is.
                                highlighted = messageColumn.key == "address"
                            }
                        }
                    }
                }
            }

            return orderedItems
        }
    }
}
