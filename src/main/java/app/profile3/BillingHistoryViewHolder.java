/*
 * Holds one billing history row's binding, using its root view as the item view.
 */
package app.profile3;

import androidx.recyclerview.widget.RecyclerView;

import ru.fennenia.skif.databinding.ItemBillingHistoryBinding;

public final class BillingHistoryViewHolder extends RecyclerView.ViewHolder {
   public final ItemBillingHistoryBinding binding;

   public BillingHistoryViewHolder(ItemBillingHistoryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
