/*
 * Marker list entry for the invite row; it holds no state.
 */
package app.profile3;

public final class InviteItem extends ProfileItem {
}
