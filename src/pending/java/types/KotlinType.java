/*
 * Marker for types, extending TypeMarker; ClassType and SimpleType build on it.
 */
package types;

public interface KotlinType extends TypeMarker {}
