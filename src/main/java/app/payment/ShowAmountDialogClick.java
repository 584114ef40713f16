/*
 * Opens the amount dialog on click and routes the confirmed amount back to this billing fragment
 * through an AmountSubmitLambda.
 */
package app.payment;

import android.view.View;

public final class ShowAmountDialogClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final BillingFragment fragment;

  public ShowAmountDialogClick(BillingFragment billingFragment) {
    super(1);
    this.fragment = billingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
    // The child fragment manager makes the billing fragment the dialog's parent, which the
    // dialog's no-argument constructor relies on after recreation.
    new SetAmountDialogFragment(new AmountSubmitLambda(this.fragment)).show(this.fragment.getChildFragmentManager(), SetAmountDialogFragment.class.getName());
    return kotlin.Unit.INSTANCE;
  }
}
