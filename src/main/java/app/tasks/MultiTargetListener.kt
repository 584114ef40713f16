package app.tasks

import clusters.ClusterScopeImpl

/**
 * Passes the items of a tapped cluster to the item listener of the cluster scope; returns whether
 * that listener handled them (false when none is set).
 */
class MultiTargetListener<T> internal constructor(private val scope: ClusterScopeImpl<T>) {
    fun onTargets(items: List<T>): Boolean = scope.filter?.invoke(items) ?: false
}
