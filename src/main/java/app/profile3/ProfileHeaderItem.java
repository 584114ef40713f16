/*
 * Marker list entry for a profile header row; it holds no state.
 */
package app.profile3;

public final class ProfileHeaderItem extends ProfileItem {
}
