package app.payment;

import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel;

public final class AmountSubmitLambda extends bh.l_2 implements ah.l_2 {
  public final BillingFragment fragment;

  public AmountSubmitLambda(BillingFragment billingFragment) {
    super(1);
    this.fragment = billingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The dialog delivers the confirmed amount as a Long. It arrives boxed, so it is unwrapped
    // here.
    long rawAmount = ((Number) obj).longValue();
    BillingViewModel fragment_viewmodel = (BillingViewModel) this.fragment.viewModel.getValue();
    fragment_viewmodel.getClass();
    // Navigation runs on the view model's scope, so it continues after this callback has returned.
    ld.h_2.s1(ab.b_2.R(fragment_viewmodel), null, null, new PaymentNavigationCoroutine(fragment_viewmodel, rawAmount, null), 3);
    return og.q_2.a;
  }
}
