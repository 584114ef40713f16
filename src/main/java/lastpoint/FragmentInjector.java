/*
 * Declares the hook that the component calls to inject a LastPointSheetFragment.
 */
package lastpoint;

public interface FragmentInjector {
    void injectLastPointSheetFragment(LastPointSheetFragment fragment);
}
