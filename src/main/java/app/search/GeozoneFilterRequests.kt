package app.search

/**
 * A filter request from the keys the filter sheet gathered: the shape keys, colour codes and type
 * refs of the selected items.
 */
fun GeozoneFilterRequest(shapes: Set<Any>, colors: Set<Any>, types: Set<Any>): GeozoneFilterRequest =
    GeozoneFilterRequest(
        shapes.mapTo(LinkedHashSet()) { it.toString() },
        colors.mapTo(LinkedHashSet()) { it.toString() },
        types.mapTo(LinkedHashSet()) { it.toString() },
    )
