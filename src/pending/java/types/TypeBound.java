/*
 * Marker extending TypeMarker; TypeSystemContext takes it for bound, abbreviation and
 * captured-kind queries.
 */
package types;

public interface TypeBound extends TypeMarker {}
