package kdtree

/**
 * A two-dimensional k-d tree over a fixed set of items, built once from [items]; the
 * coordinates come from [accessor]. Answers which items lie in a rectangle.
 */
class KdTree<T>(items: Array<T>, private val accessor: KdTreeAccessor<T>) {

    private class Node<T>(val item: T, val left: Node<T>?, val right: Node<T>?)

    private val root: Node<T>? = build(items.toMutableList(), 0)

    val size: Int = items.size

    private fun coordinate(item: T, depth: Int): Double =
        if (depth % 2 == 0) accessor.x(item) else accessor.y(item)

    private fun build(list: MutableList<T>, depth: Int): Node<T>? {
        if (list.isEmpty()) return null
        list.sortBy { coordinate(it, depth) }
        val median = list.size / 2
        return Node(
            list[median],
            build(list.subList(0, median).toMutableList(), depth + 1),
            build(list.subList(median + 1, list.size).toMutableList(), depth + 1)
        )
    }

    /** Every item with minX <= x <= maxX and minY <= y <= maxY. */
    fun range(minX: Double, minY: Double, maxX: Double, maxY: Double): List<T> {
        val found = ArrayList<T>()
        fun visit(node: Node<T>?, depth: Int) {
            if (node == null) return
            val x = accessor.x(node.item)
            val y = accessor.y(node.item)
            if (x in minX..maxX && y in minY..maxY) found += node.item
            val c = if (depth % 2 == 0) x else y
            val lo = if (depth % 2 == 0) minX else minY
            val hi = if (depth % 2 == 0) maxX else maxY
            if (lo <= c) visit(node.left, depth + 1)
            if (c <= hi) visit(node.right, depth + 1)
        }
        visit(root, 0)
        return found
    }
}
