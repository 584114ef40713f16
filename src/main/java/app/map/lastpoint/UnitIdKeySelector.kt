/*
 * Uses each last-point item's unit id as its key.
 */
package app.map.lastpoint

internal object UnitIdKeySelector : (LastPointState) -> String by { item: LastPointState ->
    item.unit.id
}
