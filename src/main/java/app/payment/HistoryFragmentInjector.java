/*
 * Injection hook for BillingHistoryFragmentBase, called through its Hilt component on the first
 * attach only.
 */
package app.payment;

public interface HistoryFragmentInjector {
  void injectBillingHistoryFragment();
}
