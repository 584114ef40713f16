/*
 * List entry carrying a spacer height; invite expansion inserts height 3.
 */
package app.profile3;

public final class SpacerItem extends ProfileItem {
   public final int spacerHeight;

   public SpacerItem(int spacerHeight) {
      super();
      this.spacerHeight = spacerHeight;
   }
}
