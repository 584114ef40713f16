package app.playback.events

import clustering.ClusterItem

/** Gets every tapped item of a cluster layer after the item's own action ran. */
fun interface ActionDispatcher<T> {
    fun dispatch(item: ClusterItem<T>)
}
