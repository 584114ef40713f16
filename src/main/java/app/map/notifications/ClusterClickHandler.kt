package app.map.notifications

/**
 * Gets the values of the items in a tapped cluster; returns true when it handled the tap.
 */
interface ClusterClickHandler : (List<*>) -> Boolean
