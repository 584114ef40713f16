/*
 * Injection hook that BillingFragmentBase casts its Hilt component to and calls on the first
 * attach.
 */
package app.payment;

public interface FragmentInjector {
  void injectBillingFragment();
}
