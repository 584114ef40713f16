package app.payment;

import android.view.View;

public final class ShowAmountDialogClick extends bh.l_2 implements ah.l_2 {
  public final BillingFragment fragment;

  public ShowAmountDialogClick(BillingFragment billingFragment) {
    super(1);
    this.fragment = billingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    bh.k_2.f((View) obj, "it");
    // Each click builds a fresh dialog. Its confirm action feeds the amount back to this same
    // fragment's view model.
    new SetAmountDialogFragment(new AmountSubmitLambda(this.fragment)).U0(this.fragment.S(), SetAmountDialogFragment.class.getName());
    return og.q_2.a;
  }
}
