/*
 * Click handler for a billing option. After a null check on the clicked view, it asks the billing
 * view model's event sender to navigate to a Cicerone FragmentScreen created by
 * ScreenFactoryAdapterCreator.
 */
package app.payment;

import android.view.View;

import app.navigation.ScreenFactoryAdapterCreator;

import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel;

public final class BillingOptionClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final BillingFragment fragment;

  public BillingOptionClickLambda(BillingFragment fragmnt) {
    super(1);
    this.fragment = fragmnt;
  }

  @Override
  public final Object invoke(Object obj) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
    // The screen gets a null key and clearContainer set to true; the final true is passed to
    // navigate unchanged.
    fragment.billingViewModel().getEventSender().navigate(com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(null, true, new ScreenFactoryAdapterCreator(6)), true);
    return kotlin.Unit.INSTANCE;
  }
}
