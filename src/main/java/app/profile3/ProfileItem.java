/*
 * Common base type for the profile list entries; it holds no state.
 */
package app.profile3;

public abstract class ProfileItem {
}
