package kdtree

/** Reads the two coordinates a [KdTree] sorts its items by. */
interface KdTreeAccessor<T> {
    fun x(item: T): Double
    fun y(item: T): Double
}
