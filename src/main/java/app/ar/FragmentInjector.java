package app.ar;

/**
 * Entry point for injecting ARFragment.
 */
public interface FragmentInjector {

    /**
     * Injects dependencies into ARFragment.
     */
    void injectARFragment();
}
