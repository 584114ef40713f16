/*
 * Asks the fragment's map focus requester to focus on the unit; returns null when there is none.
 */
package lastpoint

import geo.map.UnitPosition

class FocusOnUnitCoroutine(
    private val fragment: LastPointFragment,
    private val unitPosition: UnitPosition
) {
    operator fun invoke(): Unit? {
        return fragment.mapFocusRequester?.focus(unitPosition, null)
    }
}
