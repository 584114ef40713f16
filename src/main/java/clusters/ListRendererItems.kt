@file:JvmName("ListRendererItems")

package clusters

/**
 * Shows these items on the layer: keySelector gives each item's identity, itemContent fills in
 * how it is drawn and what a tap does (the same as ClusterScope.items, for code that holds the
 * layer itself).
 */
fun <I> ListRenderer<I>.items(items: List<I>, keySelector: (I) -> Any, itemContent: FilterHolder<I>.(I) -> Unit) =
    bindItems(items, keySelector, itemContent)
