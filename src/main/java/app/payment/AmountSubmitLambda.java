/*
 * Takes an amount confirmed in the amount dialog and passes it to the billing screen's view model
 * by starting a PaymentNavigationCoroutine there. invoke returns Unit at once and does not wait
 * for that work.
 */
package app.payment;

import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel;

public final class AmountSubmitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final BillingFragment fragment;

  public AmountSubmitLambda(BillingFragment billingFragment) {
    super(1);
    this.fragment = billingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    long rawAmount = ((Number) obj).longValue();
    BillingViewModel fragment_viewmodel = this.fragment.billingViewModel();
    fragment_viewmodel.getClass();
    // viewModelScope ties the coroutine to the view model, so it outlives the dialog and is
    // cancelled only when the view model is cleared.
    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(fragment_viewmodel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentNavigationCoroutine(fragment_viewmodel, rawAmount, null));
    return kotlin.Unit.INSTANCE;
  }
}
