package model

/**
 * One section of the geozone filter sheet: the shapes, the colours or the types (icons) a geozone
 * can have, each with the items the user can select.
 */
sealed class FilterSection {
    abstract val items: List<FilterItem>

    data class ShapeFilterSection(override val items: List<ShapeItem>) : FilterSection() {
        @JvmField
        val shapes: List<ShapeItem> = items
    }

    data class ColorFilterSection(override val items: List<ColorItem>) : FilterSection() {
        @JvmField
        val colors: List<ColorItem> = items
    }

    data class TypeFilterSection(override val items: List<TypeItem>) : FilterSection() {
        @JvmField
        val types: List<TypeItem> = items
    }
}

/**
 * A selectable item of a filter section. [id] is the key the geozone filter matches on.
 */
sealed class FilterItem(@JvmField val id: String) {
    abstract val isSelected: Boolean
}

/** A geozone shape; [uniqueKey] is the shape key, [value] its title. */
data class ShapeItem(
    val value: String,
    val uniqueKey: String,
    override val isSelected: Boolean,
) : FilterItem(uniqueKey) {
    @JvmField
    val title: String = value

    /** The selected flag, as a field for the Java row binders. */
    @JvmField
    val checked: Boolean = isSelected

    /** The shape key (circle, polygon, line), as a field for the Java row binders. */
    @JvmField
    val shapeType: String = uniqueKey

    companion object {
        @JvmStatic
        fun withChecked(item: ShapeItem, checked: Boolean): ShapeItem = item.copy(isSelected = checked)
    }
}

/** A geozone colour; [value] is the colour code the filter matches on, [color] the parsed colour. */
data class ColorItem(
    val value: String,
    @JvmField val color: Int,
    override val isSelected: Boolean,
) : FilterItem(value) {
    /** The selected flag, as a field for the Java row binders. */
    @JvmField
    val checked: Boolean = isSelected

    companion object {
        @JvmStatic
        fun withChecked(item: ColorItem, checked: Boolean): ColorItem = item.copy(isSelected = checked)
    }
}

/** A geozone type (icon); [ref] is the icon key, [value] its name. */
data class TypeItem(
    val value: String,
    val ref: String,
    override val isSelected: Boolean,
) : FilterItem(ref) {
    @JvmField
    val name: String = value

    companion object {
        @JvmStatic
        fun withChecked(item: TypeItem, checked: Boolean): TypeItem = item.copy(isSelected = checked)
    }
}
