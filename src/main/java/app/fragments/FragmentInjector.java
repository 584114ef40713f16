/*
 * Component hook that HiltBaseFragment casts to and calls on first attach.
 */
package app.fragments;

public interface FragmentInjector {
    void injectRowDetailsPagerFragment();
}
