/*
 * Declares the call that injects dependencies into a MainFlowFragment.
 */
package app.mainflow;

public interface MainFlowFragmentInjector {
   void injectMainFlowFragment(MainFlowFragment fragment);
}
