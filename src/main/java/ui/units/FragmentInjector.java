package ui.units;

/**
 * Implemented by the fragment component; the UnitsListFragment base calls it at most once per fragment
 * instance.
 */
public interface FragmentInjector {
    void injectUnitsListFragment(UnitsListFragment unitsListFragment);
}
