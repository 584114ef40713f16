/*
 * Declares the injection call invoked by PhoneValidationFragmentBase on first attach.
 */
package terminal.phone.validation;

public interface FragmentInjector {
   void injectSplashFragment();
}
