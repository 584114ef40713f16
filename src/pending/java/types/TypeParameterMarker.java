/*
 * Marker for type parameters, a TypeConstructorMarker with no added members.
 */
package types;

public interface TypeParameterMarker extends TypeConstructorMarker {}
