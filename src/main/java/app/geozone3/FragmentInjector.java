package app.geozone3;

/**
 * Implemented by the fragment component. The base fragment casts its component to Injector, which
 * this extends; neither call takes arguments.
 */
public interface FragmentInjector extends Injector {
    void injectGeozoneListBottomSheetFragment();
}
