/*
 * Binds a billing history row with date, amount, balance and source labels under a LinearLayout
 * root. inflate creates the row, and bind resolves the four labels in that order, throwing for the
 * first absent one before constructing the binding.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

/**
 * Binding for R.layout.item_billing_history. Each child is looked up in order; the first missing one is
 * reported by its id.
 */
public final class ItemBillingHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView source;

  /**
   * Keeps the four labels as given; the presence checks are made only in bind.
   */
  public ItemBillingHistoryBinding(@NonNull LinearLayout root,
      @NonNull TextView date,
      @NonNull TextView amount,
      @NonNull TextView balance,
      @NonNull TextView source) {
    this.root = root;
    this.date = date;
    this.amount = amount;
    this.balance = balance;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's root layout_ attributes stay unapplied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params since attaching is false; this suits
    // containers such as a RecyclerView that add rows themselves.
    View root = inflater.inflate(R.layout.item_billing_history, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the label that failed;
    // success returns inside the block.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      // All four children are plain TextViews, so only their ids keep date, amount, balance and
      // source from being mixed up.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top view is not a LinearLayout.
      return new ItemBillingHistoryBinding((LinearLayout) rootView, date, amount, balance, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row missing only the source label passes three lookups and reports a name
    // ending in id/source.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
