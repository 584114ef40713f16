/*
 * Marker interface extending TypeConstructorMarker with no members of its own.
 */
package types;

public interface ClassifierType extends TypeConstructorMarker {}
