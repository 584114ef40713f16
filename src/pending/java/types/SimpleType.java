/*
 * Marker interface that refines KotlinType without adding any members.
 */
package types;

public interface SimpleType extends KotlinType {}
