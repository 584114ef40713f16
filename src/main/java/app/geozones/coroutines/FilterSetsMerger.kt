package app.geozones.coroutines

import app.search.GeozoneFilterRequest as GeozonesFilterRequest

class FilterSetsMerger {

    // Keys selected locally win; an empty selection falls back to the loaded dictionary keys
    suspend operator fun invoke(
        local: GeozonesFilterRequest,
        shapes: Set<String>,
        colors: Set<String>,
        types: Set<String>,
    ): GeozonesFilterRequest{
        // Each field is decided on its own. With local shapeKeys {} and shapes {a, b} the result
        // is {a, b}. With local {c} it stays {c}.
        return GeozonesFilterRequest(
            shapes.takeIf { local.shapeKeys.isEmpty() } ?: local.shapeKeys,
            colors.takeIf { local.colorKeys.isEmpty() } ?: local.colorKeys,
            types.takeIf { local.typeKeys.isEmpty() } ?: local.typeKeys
        )
    }
}
