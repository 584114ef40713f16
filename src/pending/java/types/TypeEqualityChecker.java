/*
 * Decides whether two KotlinType values are equal; TypeSystemContext extends it.
 */
package types;

public interface TypeEqualityChecker {
    boolean equalTypes( KotlinType first, KotlinType second );
}
