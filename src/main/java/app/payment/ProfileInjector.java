package app.payment;

/**
 * ProfileFragmentBase casts its component to this type, so that component must implement it.
 */
public interface ProfileInjector {
  void injectProfileFragment();
}
