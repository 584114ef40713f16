package video.details;

/**
 * Implemented by the fragment component; the UnitDetailsVideoFragment base calls it at most once per fragment
 * instance.
 */
public interface FragmentInjector {
    void injectUnitDetailsVideoFragment(UnitDetailsVideoFragment unitDetailsVideoFragment);
}
