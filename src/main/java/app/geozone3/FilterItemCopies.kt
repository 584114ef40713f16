package app.geozone3

import model.ColorItem
import model.FilterItem
import model.ShapeItem
import model.TypeItem

/** The key a filter request selects the item by (its id). */
val FilterItem.key: String get() = id

/** This colour with its selected flag set to [selected]. */
fun ColorItem.copy(selected: Boolean): ColorItem = copy(isSelected = selected)

/** This type with its selected flag set to [selected]. */
fun TypeItem.copy(selected: Boolean): TypeItem = copy(isSelected = selected)

/** This shape with its selected flag set to [selected]. */
fun ShapeItem.copy(selected: Boolean): ShapeItem = copy(isSelected = selected)
