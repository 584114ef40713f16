/*
 * Injection entry point that the fragment component implements for RowDetailsBottomSheetFragment.
 */
package app.map.fragment;

public interface FragmentInjector {
    void injectRowDetailsBottomSheetFragment(RowDetailsBottomSheetFragment fragment);
}
