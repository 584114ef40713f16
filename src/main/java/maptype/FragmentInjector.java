package maptype;

/**
 * Implemented by the fragment component. That fragment has no injected fields, so the call
 * takes no arguments.
 */
public interface FragmentInjector {
    void injectOsmMapFragment();
}
