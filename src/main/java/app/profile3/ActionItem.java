/*
 * List entry carrying an int view type that picks a button's label.
 */
package app.profile3;

public final class ActionItem extends ProfileItem {
   public final int viewType;

   public ActionItem(int viewType) {
      super();
      this.viewType = viewType;
   }
}
