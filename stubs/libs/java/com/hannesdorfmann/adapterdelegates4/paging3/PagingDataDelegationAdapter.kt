// Stand-in for adapterdelegates4-pagination's paging3 adapter (not served by the registry at the
// build's version), written from the app's calls.
package com.hannesdorfmann.adapterdelegates4.paging3

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/** A [PagingDataAdapter] whose view types, holders and binding come from adapter delegates. */
open class PagingDataDelegationAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    protected val delegatesManager: AdapterDelegatesManager<List<T>>,
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    constructor(diffCallback: DiffUtil.ItemCallback<T>, vararg delegates: AdapterDelegate<List<T>>) :
        this(diffCallback, AdapterDelegatesManager<List<T>>(*delegates))

    /** Live view of the loaded items; placeholders read as null without triggering loads. */
    @Suppress("UNCHECKED_CAST")
    private val items: List<T> = object : AbstractList<T?>() {
        override val size: Int get() = itemCount
        override fun get(index: Int): T? = peek(index)
    } as List<T>

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position) // lets paging know which item is shown, so it loads further pages
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        getItem(position)
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegatesManager.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegatesManager.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = delegatesManager.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegatesManager.onViewDetachedFromWindow(holder)
}
