package unit.video;

/**
 * Implemented by the fragment component; the UnitVideoFragment base calls it at most once per fragment
 * instance.
 */
public interface UnitVideoFragmentInjector {
    void injectUnitVideoFragment(UnitVideoFragment unitVideoFragment);
}
