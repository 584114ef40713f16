/*
 * Gives package circles the circle options and circle types under short names.
 */
package circles

typealias CircleOptions = circle.MapCircleOptions
typealias MapCircle = circle.MapCircle
