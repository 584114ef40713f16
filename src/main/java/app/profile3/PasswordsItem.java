/*
 * Marker list entry for the password change row; it holds no state.
 */
package app.profile3;

public final class PasswordsItem extends ProfileItem {
}
