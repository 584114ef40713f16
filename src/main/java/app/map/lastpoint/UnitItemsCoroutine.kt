/*
 * Binds the render state's units into the cluster renderer as one item per unit, keyed by unit id.
 * Units that have an icon drawable get a popup at their parsed position, using a marker drawable.
 * Every item gets a predicate that delegates to UnitSelectAction for the layer.
 */
package app.map.lastpoint

import app.ui.tooltip.DrawableHolder
import app.map.overlay.MapScope
import app.maps.parseLatLng
import app.ui.tooltip.PopupBuilder
import clusters.ListRenderer
import geo.map.GeoPosition
import clusters.items

internal fun ListRenderer<LastPointState>.bindUnitItems(
    state: LastPointRenderState,
    mapScope: MapScope,
    layer: LastPointsLayer,
) {
    items(
        items = state.units,
        keySelector = UnitIdKeySelector,
    ) { unitData ->
        val skifUnit = unitData.unit

        if (skifUnit.iconDrawable != null) {
            sorter = PopupBuilder().apply {
                imageSource = skifUnit.run { position?.parseLatLng()?.run { GeoPosition(latitude, longitude) } }
                // The holder key combines the item and showLabels, so turning labels on or off
                // produces a different key.
                drawableHolder = DrawableHolder("${unitData}_${state.showLabels}", UnitMarkerDrawable(unit = unitData, ms = mapScope))

                if (state.showLabels) {
                    setAnchor(0.5f, 0.5f)

                    tag = skifUnit.name
                }
            }
        }
        predicate = UnitSelectAction(layer).let { action -> { state: LastPointState -> action.invoke(state) as Boolean } }
    }
}
