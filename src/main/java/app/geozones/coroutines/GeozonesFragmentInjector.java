package app.geozones.coroutines;

/**
 * The injection entry point through which HiltBaseFragment fills in a GeozonesListFragment.
 */
public interface GeozonesFragmentInjector {
    void injectGeozonesListFragment(GeozonesListFragment geozonesListFragment);
}
