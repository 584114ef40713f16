package app.units

/**
 * The units list screen as its rows see it: a tap on a row's date point and a change of its
 * "show on map" toggle.
 */
interface AddUnitCallback : UnitItemListener
