package chronology;

/**
 * Implemented by the fragment component. The base fragment casts its component to ChronologyFragmentInjector, which
 * this extends; neither call takes arguments.
 */
public interface FragmentInjector extends ChronologyFragmentInjector {
    void injectDatePickerFragment();
}
