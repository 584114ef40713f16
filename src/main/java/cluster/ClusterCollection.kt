/*
 * Lets package cluster use clustering.ClusterCollection under the same name.
 */
package cluster

typealias ClusterCollection<T> = clustering.ClusterCollection<T>
