/*
 * Shows paged billing history records in a RecyclerView. PagingDataAdapter receives the records
 * and diffs them with BillingHistoryDiffCallback. onCreateViewHolder inflates one row binding and
 * wraps it in a BillingHistoryViewHolder. onBindViewHolder fills in the date, balance, signed and
 * colored amount, and payment source, falling back to defaults when the record or a field is null.
 * The public binding field is shared state that each newly created row overwrites.
 */
package app.profile3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mplus.skif_ktz.R;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;

import ru.fennenia.skif.databinding.ItemBillingHistoryBinding;
import ru.fennenia.skif.model.BillingHistory;
import ru.fennenia.skif.model.Currency;
import app.maps.UtilsKt;

public final class BillingHistoryAdapter extends PagingDataAdapter<BillingHistory, RecyclerView.ViewHolder> {
   /**
    * Holds only the binding of the most recently created row; each row is filled through its own
    * holder's binding, not through this field.
    */
   public ItemBillingHistoryBinding binding;

   public BillingHistoryAdapter() {
      super(BillingHistoryDiffCallback.INSTANCE);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemBillingHistoryBinding inflated = ItemBillingHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f….context), parent, false)");
      this.binding = inflated;
      ItemBillingHistoryBinding current = this.binding;
      if (current != null) {
         return new BillingHistoryViewHolder(current);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast works because onCreateViewHolder creates only BillingHistoryViewHolder instances.
      BillingHistoryViewHolder holder = (BillingHistoryViewHolder)viewHolder;
      Object recyclerView = holder.getBindingAdapter();
      // The record is looked up by the holder's absolute adapter position rather than by the
      // position argument.
      int adapterPosition;
      if (recyclerView == null) {
         adapterPosition = -1;
      } else {
         adapterPosition = holder.getAbsoluteAdapterPosition();
      }

      BillingHistory history = (BillingHistory)this.getItem(adapterPosition);
      // This label survives only when amount is NaN, because none of the three comparisons below
      // holds then; NaN also falls to dark_red.
      String amountLabel = UtilsKt.getStringById(R.string.error_title);
      // A null record and a null operation both count as an amount of zero.
      double amount;
      if (history != null) {
         Double operation = history.getOperation();
         if (operation != null) {
            amount = operation.doubleValue();
         } else {
            amount = 0.0D;
         }
      } else {
         amount = 0.0D;
      }

      // The pattern "0.#" keeps at most one decimal and drops a trailing zero, so 12.34 gives
      // "12.3" and -5.0 gives "-5".
      String amountText = (new DecimalFormat("0.#")).format(amount);
      int colorRes;
      // A positive amount gets a leading plus and green_chart, zero gets yellow and a negative
      // amount gets dark_red; for example, 12.34 shows as +12.3 in green.
      if (amount > 0.0D) {
         amountLabel = "+" + amountText;
         colorRes = R.color.green_chart;
      } else if (amount == 0.0D) {
         Intrinsics.checkNotNullExpressionValue(amountText, "amountText");
         amountLabel = amountText;
         colorRes = R.color.yellow;
      } else if (amount < 0.0D) {
         Intrinsics.checkNotNullExpressionValue(amountText, "amountText");
         amountLabel = amountText;
         colorRes = R.color.dark_red;
      } else {
         colorRes = R.color.dark_red;
      }

      ItemBillingHistoryBinding itemBinding = holder.binding;
      // A missing record or a missing date shows the error_title string instead of a formatted
      // time.
      itemBinding.date.setText(history != null && history.getDate() != null ? UtilsKt.formatDateTime(history.getDate()) : UtilsKt.getStringById(R.string.error_title));
      TextView balanceView = itemBinding.balance;
      StringBuilder balanceBuilder = (new StringBuilder()).append(UtilsKt.getStringById(R.string.title_balance)).append(": ");
      Double balanceValue;
      if (history != null) {
         balanceValue = history.getBalance();
      } else {
         balanceValue = null;
      }

      Integer balance;
      if (balanceValue != null) {
         // The cast truncates toward zero, so a balance of 1234.9 is shown as 1234.
         balance = (int)balanceValue.doubleValue();
      } else {
         balance = null;
      }

      Currency currency;
      if (history != null) {
         currency = history.getCurrency();
      } else {
         currency = null;
      }

      String currencyCode;
      if (currency != null) {
         currencyCode = currency.getCode();
      } else {
         currencyCode = null;
      }

      // The text is the balance title, a colon, the whole balance, a space, and the name
      // getCurrencyName returns for the code; the code is null when the record or its currency is
      // missing.
      balanceView.setText(balanceBuilder.append(balance).append(' ').append(UtilsKt.getCurrencyName(currencyCode)).toString());
      TextView amountView = itemBinding.amount;
      amountView.setText(amountLabel);
      amountView.setTextColor(androidx.core.content.ContextCompat.getColor(amountView.getContext(), colorRes));
      TextView sourceView = itemBinding.source;
      String paymentType = null;
      if (history != null) {
         paymentType = history.getPaymentType();
      }

      String sourceText;
      // Only the exact value CARD maps to the card label, a null type leaves the field empty, and
      // any other string shows the operator label.
      if (Intrinsics.areEqual(paymentType, "CARD")) {
         sourceText = UtilsKt.getStringById(R.string.payment_source_card);
      } else if (paymentType == null) {
         sourceText = "";
      } else {
         sourceText = UtilsKt.getStringById(R.string.payment_source_operator);
      }

      sourceView.setText(sourceText);
   }
}
