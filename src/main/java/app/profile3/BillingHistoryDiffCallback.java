/*
 * Tells the paging adapter how to diff billing records: areItemsTheSame matches records by id,
 * while areContentsTheSame compares whole records with equals.
 */
package app.profile3;

import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.model.BillingHistory;

public final class BillingHistoryDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   /**
    * Single shared instance, which the adapter passes to its superclass constructor.
    */
   public static final BillingHistoryDiffCallback INSTANCE = new BillingHistoryDiffCallback();

   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      BillingHistory oldItem = (BillingHistory)oldObject;
      BillingHistory newItem = (BillingHistory)newObject;
      // Both methods throw on a null record.
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      BillingHistory oldItem = (BillingHistory)oldObject;
      BillingHistory newItem = (BillingHistory)newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // areEqual treats two null ids as equal.
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }
}
