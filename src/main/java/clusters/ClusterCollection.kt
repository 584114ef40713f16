/*
 * Lets package clusters use clustering.ClusterCollection without importing it.
 */
package clusters

typealias ClusterCollection<T> = clustering.ClusterCollection<T>
