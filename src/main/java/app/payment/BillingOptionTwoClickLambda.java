/*
 * Handles a tap on the second billing option by sending a navigation event, through the billing
 * view model, to a Cicerone FragmentScreen whose fragment comes from ScreenAdapterCreator.
 */
package app.payment;

import android.view.View;

import app.navigation.ScreenAdapterCreator;

import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel;

public final class BillingOptionTwoClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final BillingFragment fragment;

  public BillingOptionTwoClickLambda(BillingFragment billingFragment) {
    super(1);
    this.fragment = billingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
    // The screen is built with a null key and clearContainer set to true, and the last argument to
    // navigate is true as well.
    fragment.billingViewModel().getEventSender().navigate(com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(null, true, new ScreenAdapterCreator(0)), true);
    return kotlin.Unit.INSTANCE;
  }
}
