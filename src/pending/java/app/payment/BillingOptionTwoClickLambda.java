package app.payment;

import android.view.View;

import app.navigation.ScreenAdapter;

import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel;

public final class BillingOptionTwoClickLambda extends bh.l_2 implements ah.l_2 {
  public final BillingFragment fragment;

  public BillingOptionTwoClickLambda(BillingFragment billingFragment) {
    super(1);
    this.fragment = billingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The clicked view is not otherwise used. Every click posts the same screen event to the view
    // model, with flag true.
    bh.k_2.f((View) obj, "it");
    ((BillingViewModel) fragment.viewModel.getValue()).eventSender.c(new j8.f_2(null, new ScreenAdapter(0)), true);
    return og.q_2.a;
  }
}
