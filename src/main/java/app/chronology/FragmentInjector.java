package app.chronology;

/**
 * Implemented by the fragment component. The base fragment casts its component to ViewInjector, which
 * this extends; neither call takes arguments.
 */
public interface FragmentInjector extends ViewInjector {
    void injectMapNotificationsFragment();
}
