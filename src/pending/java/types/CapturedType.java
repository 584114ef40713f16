/*
 * Marker for captured types; it extends TypeConstructorMarker and adds no members.
 */
package types;

public interface CapturedType extends TypeConstructorMarker {}
